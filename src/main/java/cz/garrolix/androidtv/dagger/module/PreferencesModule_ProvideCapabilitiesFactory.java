/*
 * Produces a Capabilities object for the graph by handing Preferences and IntentUtils to
 * PreferencesModule.provideCapabilities. get() resolves both providers and delegates to the static
 * helper, which rejects null.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.util.IntentUtils;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidapi.model.Capabilities;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of PreferencesModule.provideCapabilities. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideCapabilitiesFactory implements Factory<Capabilities> {
  private final PreferencesModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  public PreferencesModule_ProvideCapabilitiesFactory(PreferencesModule module, Provider<Preferences> preferencesProvider, Provider<IntentUtils> intentUtilsProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public Capabilities get() {
    // Three factories in this package yield Capabilities from the same two inputs, so consumers
    // reach this one only through the qualifier on the module method. The inputs are resolved
    // afresh on each call.
    return provideCapabilities(module, preferencesProvider.get(), intentUtilsProvider.get());
  }

  public static PreferencesModule_ProvideCapabilitiesFactory create(PreferencesModule module, Provider<Preferences> preferencesProvider, Provider<IntentUtils> intentUtilsProvider) {
    return new PreferencesModule_ProvideCapabilitiesFactory(module, preferencesProvider, intentUtilsProvider);
  }

  /**
   * Preferences precede IntentUtils in the call; a null return becomes a NullPointerException.
   */
  public static Capabilities provideCapabilities(PreferencesModule instance, Preferences preferences, IntentUtils intentUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideCapabilities(preferences, intentUtils));
  }
}
