/*
 * Builds ApiUrlViewModel2 instances for Dagger from four providers: Preferences, a MiscRepository,
 * a RestartUtil and a String named buildApiUrl. get resolves all four on every call and passes
 * them to newInstance, which calls the view model's constructor. create wraps the same providers
 * in a new factory.
 */
package cz.garrolix.androidtv.login.dev;

import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.util.RestartUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUrlViewModel2_Factory implements Factory<ApiUrlViewModel2> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<RestartUtil> restartUtilProvider;

  /**
   * A bare String provider whose value becomes the constructor's fourth argument, buildApiUrl.
   */
  private final Provider<String> buildApiUrlProvider;

  public ApiUrlViewModel2_Factory(Provider<Preferences> preferencesProvider,
      Provider<MiscRepository> miscRepositoryProvider, Provider<RestartUtil> restartUtilProvider,
      Provider<String> buildApiUrlProvider) {
    this.preferencesProvider = preferencesProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.restartUtilProvider = restartUtilProvider;
    this.buildApiUrlProvider = buildApiUrlProvider;
  }

  @Override
  public ApiUrlViewModel2 get() {
    // Each call reads every provider again and returns a new view model. The arguments go in the
    // constructor's order: preferences, repository, restart helper, URL string.
    return newInstance(preferencesProvider.get(), miscRepositoryProvider.get(), restartUtilProvider.get(), buildApiUrlProvider.get());
  }

  public static ApiUrlViewModel2_Factory create(Provider<Preferences> preferencesProvider,
      Provider<MiscRepository> miscRepositoryProvider, Provider<RestartUtil> restartUtilProvider,
      Provider<String> buildApiUrlProvider) {
    return new ApiUrlViewModel2_Factory(preferencesProvider, miscRepositoryProvider, restartUtilProvider, buildApiUrlProvider);
  }

  /**
   * Static, so code that already has the four values can build the view model without a factory
   * instance.
   */
  public static ApiUrlViewModel2 newInstance(Preferences preferences,
      MiscRepository miscRepository, RestartUtil restartUtil, String buildApiUrl) {
    return new ApiUrlViewModel2(preferences, miscRepository, restartUtil, buildApiUrl);
  }
}
