/*
 * Supplies the unit string that PreferencesModule.provideUnit derives from Preferences. get()
 * resolves the Preferences provider and routes through the static helper, which throws on null.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.repository.preferences.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of PreferencesModule.provideUnit. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideUnitFactory implements Factory<String> {
  private final PreferencesModule module;

  private final Provider<Preferences> preferencesProvider;

  public PreferencesModule_ProvideUnitFactory(PreferencesModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // Preferences is fetched on every call, so the module works from the instance the graph hands
    // out at that time.
    return provideUnit(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideUnitFactory create(PreferencesModule module, Provider<Preferences> preferencesProvider) {
    return new PreferencesModule_ProvideUnitFactory(module, preferencesProvider);
  }

  /**
   * A null unit from the module throws NullPointerException.
   */
  public static String provideUnit(PreferencesModule instance, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnit(preferences));
  }
}
