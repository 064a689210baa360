/*
 * Builds CapabilityChangesUtil objects for Dagger. get() resolves the Preferences and ApiSession
 * providers and passes them to newInstance. The Capabilities provider is passed on unresolved, so
 * CapabilityChangesUtil reads the current Capabilities whenever it calls get() rather than holding
 * one fixed value. create() wraps three providers in a new factory.
 */
package cz.garrolix.android.repository.session;

import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidapi.model.Capabilities;
import cz.garrolix.androidapi.request.ApiSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapabilityChangesUtil_Factory implements Factory<CapabilityChangesUtil> {
  private final Provider<Capabilities> capabilitiesProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiSession> apiSessionProvider;

  public CapabilityChangesUtil_Factory(Provider<Capabilities> capabilitiesProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiSession> apiSessionProvider) {
    this.capabilitiesProvider = capabilitiesProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiSessionProvider = apiSessionProvider;
  }

  @Override
  public CapabilityChangesUtil get() {
    // Only the last two providers are resolved here. The first is handed over as is, matching the
    // Provider<Capabilities> parameter of newInstance.
    return newInstance(capabilitiesProvider, preferencesProvider.get(), apiSessionProvider.get());
  }

  public static CapabilityChangesUtil_Factory create(Provider<Capabilities> capabilitiesProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiSession> apiSessionProvider) {
    return new CapabilityChangesUtil_Factory(capabilitiesProvider, preferencesProvider, apiSessionProvider);
  }

  public static CapabilityChangesUtil newInstance(Provider<Capabilities> capabilitiesProvider,
      Preferences preferences, ApiSession apiSession) {
    return new CapabilityChangesUtil(capabilitiesProvider, preferences, apiSession);
  }
}
