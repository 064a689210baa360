/*
 * Builds UserService objects for Dagger by resolving each stored provider in get() and passing the
 * values to newInstance, which calls the UserService constructor. Capabilities is the one
 * dependency that is not resolved here: its Provider itself is handed to UserService, which
 * decides when to read it. Two dependencies are plain Strings, the version name and the Android
 * id. Only their position keeps them apart in get(), create() and newInstance.
 */
package cz.garrolix.android.repository.service;

import cz.garrolix.android.common.error.ErrorManager;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.ApiHandlers;
import cz.garrolix.androidapi.model.Capabilities;
import cz.garrolix.androidapi.request.ApiSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<Api> apiProvider;

  private final Provider<Capabilities> capabilitiesProvider;

  private final Provider<ApiHandlers> apiHandlersProvider;

  private final Provider<ApiSession> apiSessionProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  /**
   * Shares its type with androidIdProvider, so swapping the two in any call still compiles but
   * hands UserService the wrong values.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<String> androidIdProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserService_Factory(Provider<Api> apiProvider,
      Provider<Capabilities> capabilitiesProvider, Provider<ApiHandlers> apiHandlersProvider,
      Provider<ApiSession> apiSessionProvider, Provider<BaseRepository> baseRepositoryProvider,
      Provider<String> versionNameProvider, Provider<String> androidIdProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<Preferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.capabilitiesProvider = capabilitiesProvider;
    this.apiHandlersProvider = apiHandlersProvider;
    this.apiSessionProvider = apiSessionProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.versionNameProvider = versionNameProvider;
    this.androidIdProvider = androidIdProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserService get() {
    // capabilitiesProvider is passed without get(), so no Capabilities object is made while the
    // service is built. All other providers are resolved once, here, and their values are fixed
    // for this UserService.
    return newInstance(apiProvider.get(), capabilitiesProvider, apiHandlersProvider.get(), apiSessionProvider.get(), baseRepositoryProvider.get(), versionNameProvider.get(), androidIdProvider.get(), errorManagerProvider.get(), preferencesProvider.get());
  }

  public static UserService_Factory create(Provider<Api> apiProvider,
      Provider<Capabilities> capabilitiesProvider, Provider<ApiHandlers> apiHandlersProvider,
      Provider<ApiSession> apiSessionProvider, Provider<BaseRepository> baseRepositoryProvider,
      Provider<String> versionNameProvider, Provider<String> androidIdProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<Preferences> preferencesProvider) {
    return new UserService_Factory(apiProvider, capabilitiesProvider, apiHandlersProvider, apiSessionProvider, baseRepositoryProvider, versionNameProvider, androidIdProvider, errorManagerProvider, preferencesProvider);
  }

  /**
   * Mirrors the UserService constructor exactly, including the Provider<Capabilities> parameter.
   * Direct callers must therefore supply a provider, not a Capabilities value.
   */
  public static UserService newInstance(Api api, Provider<Capabilities> capabilitiesProvider,
      ApiHandlers apiHandlers, ApiSession apiSession, BaseRepository baseRepository,
      String versionName, String androidId, ErrorManager errorManager, Preferences preferences) {
    return new UserService(api, capabilitiesProvider, apiHandlers, apiSession, baseRepository, versionName, androidId, errorManager, preferences);
  }
}
