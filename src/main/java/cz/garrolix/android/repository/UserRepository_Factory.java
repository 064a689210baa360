/*
 * Dagger factory for UserRepository, combining the base repository, Api, ApiContent, session data
 * and an availability manager. The constructor and create() only store the five providers; get()
 * resolves each one and passes the results to newInstance, which calls the UserRepository
 * constructor, so the repository receives plain objects rather than providers.
 */
package cz.garrolix.android.repository;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.repository.availability.AvailabilityManager;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.androidapi.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiContent> apiContentProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AvailabilityManager> availabilityManagerProvider;

  /**
   * No provider is called here, so constructing the factory has no effect on the dependencies.
   */
  public UserRepository_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<ApiContent> apiContentProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AvailabilityManager> availabilityManagerProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.apiProvider = apiProvider;
    this.apiContentProvider = apiContentProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
  }

  /**
   * Dependencies are requested left to right, base repository first and availability manager last;
   * since the factory caches nothing, each call yields a separate UserRepository.
   */
  @Override
  public UserRepository get() {
    return newInstance(baseRepositoryProvider.get(), apiProvider.get(), apiContentProvider.get(), sessionDataProvider.get(), availabilityManagerProvider.get());
  }

  public static UserRepository_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<ApiContent> apiContentProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AvailabilityManager> availabilityManagerProvider) {
    return new UserRepository_Factory(baseRepositoryProvider, apiProvider, apiContentProvider, sessionDataProvider, availabilityManagerProvider);
  }

  /**
   * Usable directly when the five objects are already at hand, bypassing the providers.
   */
  public static UserRepository newInstance(BaseRepository baseRepository, Api api,
      ApiContent apiContent, SessionData sessionData, AvailabilityManager availabilityManager) {
    return new UserRepository(baseRepository, api, apiContent, sessionData, availabilityManager);
  }
}
