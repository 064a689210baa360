/*
 * Creates LoginSharedViewModel instances from a Preferences provider and an AppUpdateCheckUtil
 * provider. get resolves both and passes them to newInstance, which calls the constructor, so
 * every get returns a new view model.
 */
package cz.garrolix.androidtv.login.entry;

import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSharedViewModel_Factory implements Factory<LoginSharedViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  /**
   * Only stores the two providers; neither is called until get runs.
   */
  public LoginSharedViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
  }

  @Override
  public LoginSharedViewModel get() {
    return newInstance(preferencesProvider.get(), appUpdateCheckUtilProvider.get());
  }

  public static LoginSharedViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    return new LoginSharedViewModel_Factory(preferencesProvider, appUpdateCheckUtilProvider);
  }

  /**
   * Preferences is also a dependency of LoginActivityViewModel, and AppUpdateCheckUtil is also
   * injected into LoginWelcomeFragment2 in this package.
   */
  public static LoginSharedViewModel newInstance(Preferences preferences,
      AppUpdateCheckUtil appUpdateCheckUtil) {
    return new LoginSharedViewModel(preferences, appUpdateCheckUtil);
  }
}
