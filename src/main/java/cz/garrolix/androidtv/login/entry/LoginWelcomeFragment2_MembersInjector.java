/*
 * Sets three injected fields on a LoginWelcomeFragment2. The constructor and create keep the
 * providers. injectMembers calls each provider once, in order, and hands the value to a static
 * method that assigns the field directly. The fields must therefore be non-private and visible
 * within this package.
 */
package cz.garrolix.androidtv.login.entry;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWelcomeFragment2_MembersInjector implements MembersInjector<LoginWelcomeFragment2> {
  /**
   * Its value is a Provider of StringProvider; injectMembers calls get on it to obtain the
   * StringProvider it assigns.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  public LoginWelcomeFragment2_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider) {
    this.stringProvider = stringProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
  }

  public static MembersInjector<LoginWelcomeFragment2> create(Provider<StringProvider> stringProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider) {
    return new LoginWelcomeFragment2_MembersInjector(stringProvider, appUpdateCheckUtilProvider, fragmentScreenshotUtilProvider);
  }

  /**
   * Each call reads all three providers again and overwrites the fields. A provider that throws
   * leaves the fields after it untouched.
   */
  @Override
  public void injectMembers(LoginWelcomeFragment2 instance) {
    injectStringProvider(instance, stringProvider.get());
    injectAppUpdateCheckUtil(instance, appUpdateCheckUtilProvider.get());
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
  }

  public static void injectStringProvider(LoginWelcomeFragment2 instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAppUpdateCheckUtil(LoginWelcomeFragment2 instance,
      AppUpdateCheckUtil appUpdateCheckUtil) {
    instance.appUpdateCheckUtil = appUpdateCheckUtil;
  }

  /**
   * Plain assignment with no null check. Like the other static inject methods, it can be called on
   * its own to set one field without a provider.
   */
  public static void injectFragmentScreenshotUtil(LoginWelcomeFragment2 instance,
      FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }
}
