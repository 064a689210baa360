/*
 * Fills three fields of a LoginFragment: the screenshot utility, the device dynamic info and the
 * string provider. The three Providers are stored at construction. injectMembers asks each one for
 * a value in that fixed order and passes the result to a matching static setter. The setters
 * assign the fields directly, so those fields must be visible to this package, and create is just
 * a static way to build the injector.
 */
package cz.garrolix.androidtv.login.main;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.androidtv.app.AndroidDeviceDynamicInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  private final Provider<AndroidDeviceDynamicInfo> androidDeviceDynamicInfoProvider;

  private final Provider<StringProvider> stringProvider;

  public LoginFragment_MembersInjector(Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider,
      Provider<AndroidDeviceDynamicInfo> androidDeviceDynamicInfoProvider,
      Provider<StringProvider> stringProvider) {
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
    this.androidDeviceDynamicInfoProvider = androidDeviceDynamicInfoProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider,
      Provider<AndroidDeviceDynamicInfo> androidDeviceDynamicInfoProvider,
      Provider<StringProvider> stringProvider) {
    return new LoginFragment_MembersInjector(fragmentScreenshotUtilProvider, androidDeviceDynamicInfoProvider, stringProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each provider's get runs right before its setter. If a later provider throws, the fields
    // already set stay set and the remaining ones stay unassigned.
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
    injectAndroidDeviceDynamicInfo(instance, androidDeviceDynamicInfoProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null argument is stored as is.
   */
  public static void injectFragmentScreenshotUtil(LoginFragment instance,
      FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }

  public static void injectAndroidDeviceDynamicInfo(LoginFragment instance,
      AndroidDeviceDynamicInfo androidDeviceDynamicInfo) {
    instance.androidDeviceDynamicInfo = androidDeviceDynamicInfo;
  }

  public static void injectStringProvider(LoginFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
