/*
 * Fills three fields of a LoginWebFragment: the string provider, the device dynamic info and the
 * app update check utility. The Providers are stored at construction. injectMembers reads each
 * provider in that order and passes each result straight to a static setter. The setters write the
 * fields directly, so those fields must be visible to this package. create is a static shortcut
 * for the constructor, with the same argument order.
 */
package cz.garrolix.androidtv.login.main;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.androidtv.app.AndroidDeviceDynamicInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWebFragment_MembersInjector implements MembersInjector<LoginWebFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AndroidDeviceDynamicInfo> androidDeviceDynamicInfoProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  public LoginWebFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<AndroidDeviceDynamicInfo> androidDeviceDynamicInfoProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    this.stringProvider = stringProvider;
    this.androidDeviceDynamicInfoProvider = androidDeviceDynamicInfoProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
  }

  public static MembersInjector<LoginWebFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<AndroidDeviceDynamicInfo> androidDeviceDynamicInfoProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    return new LoginWebFragment_MembersInjector(stringProvider, androidDeviceDynamicInfoProvider, appUpdateCheckUtilProvider);
  }

  @Override
  public void injectMembers(LoginWebFragment instance) {
    // Providers are read one at a time. If the second or third throws, the fields set before it
    // keep their new values.
    injectStringProvider(instance, stringProvider.get());
    injectAndroidDeviceDynamicInfo(instance, androidDeviceDynamicInfoProvider.get());
    injectAppUpdateCheckUtil(instance, appUpdateCheckUtilProvider.get());
  }

  public static void injectStringProvider(LoginWebFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAndroidDeviceDynamicInfo(LoginWebFragment instance,
      AndroidDeviceDynamicInfo androidDeviceDynamicInfo) {
    instance.androidDeviceDynamicInfo = androidDeviceDynamicInfo;
  }

  /**
   * Like the other setters, this stores its argument without a null check.
   */
  public static void injectAppUpdateCheckUtil(LoginWebFragment instance,
      AppUpdateCheckUtil appUpdateCheckUtil) {
    instance.appUpdateCheckUtil = appUpdateCheckUtil;
  }
}
