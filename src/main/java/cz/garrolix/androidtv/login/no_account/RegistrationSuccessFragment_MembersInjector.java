/*
 * Sets the stringProvider and appUpdateCheckUtil fields of a RegistrationSuccessFragment. The
 * constructor or create() keeps one provider per field. injectMembers queries each provider once
 * and hands the values to the static setters in that order. Both setters are public, so code
 * holding ready instances can bypass the providers.
 */
package cz.garrolix.androidtv.login.no_account;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSuccessFragment_MembersInjector implements MembersInjector<RegistrationSuccessFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  public RegistrationSuccessFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    this.stringProvider = stringProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
  }

  public static MembersInjector<RegistrationSuccessFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    return new RegistrationSuccessFragment_MembersInjector(stringProvider, appUpdateCheckUtilProvider);
  }

  @Override
  public void injectMembers(RegistrationSuccessFragment instance) {
    // Both providers are called on every injectMembers call and nothing is cached here.
    injectStringProvider(instance, stringProvider.get());
    injectAppUpdateCheckUtil(instance, appUpdateCheckUtilProvider.get());
  }

  /**
   * Assigns the field directly, so it must be accessible from this package; a null argument is
   * stored without a check.
   */
  public static void injectStringProvider(RegistrationSuccessFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Same direct-write pattern for the update-check utility, and it needs the same field
   * visibility.
   */
  public static void injectAppUpdateCheckUtil(RegistrationSuccessFragment instance,
      AppUpdateCheckUtil appUpdateCheckUtil) {
    instance.appUpdateCheckUtil = appUpdateCheckUtil;
  }
}
