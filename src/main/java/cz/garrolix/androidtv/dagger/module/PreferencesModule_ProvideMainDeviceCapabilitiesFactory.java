/*
 * Produces Capabilities from PreferencesModule.provideMainDeviceCapabilities, feeding it
 * Preferences and IntentUtils. get() resolves both providers on each call and passes them through
 * the static helper, which rejects a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.util.IntentUtils;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidapi.model.Capabilities;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of PreferencesModule.provideMainDeviceCapabilities. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideMainDeviceCapabilitiesFactory implements Factory<Capabilities> {
  private final PreferencesModule module;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Resolved on every get(), so the module sees the IntentUtils the graph supplies at that moment,
   * not one fixed at construction.
   */
  private final Provider<IntentUtils> intentUtilsProvider;

  public PreferencesModule_ProvideMainDeviceCapabilitiesFactory(PreferencesModule module, Provider<Preferences> preferencesProvider, Provider<IntentUtils> intentUtilsProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public Capabilities get() {
    // Shares its result type with two sibling factories in this package; only the qualifier on the
    // module method tells consumers apart.
    return provideMainDeviceCapabilities(module, preferencesProvider.get(), intentUtilsProvider.get());
  }

  public static PreferencesModule_ProvideMainDeviceCapabilitiesFactory create(PreferencesModule module, Provider<Preferences> preferencesProvider, Provider<IntentUtils> intentUtilsProvider) {
    return new PreferencesModule_ProvideMainDeviceCapabilitiesFactory(module, preferencesProvider, intentUtilsProvider);
  }

  /**
   * Argument order matches the module method; null throws NullPointerException.
   */
  public static Capabilities provideMainDeviceCapabilities(PreferencesModule instance, Preferences preferences, IntentUtils intentUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainDeviceCapabilities(preferences, intentUtils));
  }
}
