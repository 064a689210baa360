/*
 * Produces the Capabilities that PreferencesModule.provideChromecastCapabilities derives from
 * Preferences and IntentUtils. get() resolves both providers on each call and forwards them
 * through the static helper, which rejects a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.util.IntentUtils;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidapi.model.Capabilities;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of PreferencesModule.provideChromecastCapabilities. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideChromecastCapabilitiesFactory implements Factory<Capabilities> {
  private final PreferencesModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  public PreferencesModule_ProvideChromecastCapabilitiesFactory(PreferencesModule module, Provider<Preferences> preferencesProvider, Provider<IntentUtils> intentUtilsProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public Capabilities get() {
    // Same inputs and result type as PreferencesModule_ProvideCapabilitiesFactory but routed to a
    // different module method, so any difference in the result comes from the module alone.
    return provideChromecastCapabilities(module, preferencesProvider.get(), intentUtilsProvider.get());
  }

  public static PreferencesModule_ProvideChromecastCapabilitiesFactory create(PreferencesModule module, Provider<Preferences> preferencesProvider, Provider<IntentUtils> intentUtilsProvider) {
    return new PreferencesModule_ProvideChromecastCapabilitiesFactory(module, preferencesProvider, intentUtilsProvider);
  }

  /**
   * Static route for callers that already hold the inputs; a null return from the module throws
   * NullPointerException here.
   */
  public static Capabilities provideChromecastCapabilities(PreferencesModule instance, Preferences preferences, IntentUtils intentUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastCapabilities(preferences, intentUtils));
  }
}
