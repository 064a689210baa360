/*
 * Turns AndroidModule's android-id method into an injectable Factory of String. get() resolves
 * both dependencies first, the secure-settings helper and then the HomaticsInfo value, and only
 * then calls the module through the static helper. The module's result is checked for null before
 * it is returned.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.util.SecureSettingsUtil;
import cz.garrolix.androidtv.util.HomaticsInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of AndroidModule.provideAndroidId. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class AndroidModule_ProvideAndroidIdFactory implements Factory<String> {
  private final AndroidModule module;

  /**
   * Resolved on every get(), before the module is called.
   */
  private final Provider<SecureSettingsUtil> secureSettingsUtilProvider;

  /**
   * Also resolved eagerly on every get(), even if the module's result ends up not depending on it.
   */
  private final Provider<HomaticsInfo> homaticsInfoProvider;

  public AndroidModule_ProvideAndroidIdFactory(AndroidModule module, Provider<SecureSettingsUtil> secureSettingsUtilProvider, Provider<HomaticsInfo> homaticsInfoProvider) {
    this.module = module;
    this.secureSettingsUtilProvider = secureSettingsUtilProvider;
    this.homaticsInfoProvider = homaticsInfoProvider;
  }

  @Override
  public String get() {
    // The providers are called left to right, so a failure in the first stops the second from
    // being asked.
    return provideAndroidId(module, secureSettingsUtilProvider.get(), homaticsInfoProvider.get());
  }

  public static AndroidModule_ProvideAndroidIdFactory create(AndroidModule module, Provider<SecureSettingsUtil> secureSettingsUtilProvider, Provider<HomaticsInfo> homaticsInfoProvider) {
    return new AndroidModule_ProvideAndroidIdFactory(module, secureSettingsUtilProvider, homaticsInfoProvider);
  }

  public static String provideAndroidId(AndroidModule instance, SecureSettingsUtil secureSettingsUtil, HomaticsInfo homaticsInfo) {
    // A null id from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidId(secureSettingsUtil, homaticsInfo));
  }
}
