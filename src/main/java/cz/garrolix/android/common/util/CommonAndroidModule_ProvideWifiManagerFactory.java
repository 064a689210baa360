/*
 * Supplies a WifiManager by calling CommonAndroidModule.provideWifiManager with the application
 * Context, which get() asks of its provider anew on each call. This factory keeps no result, so
 * each get() repeats the module call.
 */
package cz.garrolix.android.common.util;

import android.net.wifi.WifiManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAndroidModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final CommonAndroidModule module;

  private final Provider<Context> appContextProvider;

  public CommonAndroidModule_ProvideWifiManagerFactory(CommonAndroidModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(module, appContextProvider.get());
  }

  public static CommonAndroidModule_ProvideWifiManagerFactory create(
      CommonAndroidModule module, Provider<Context> appContextProvider) {
    return new CommonAndroidModule_ProvideWifiManagerFactory(module, appContextProvider);
  }

  public static WifiManager provideWifiManager(CommonAndroidModule instance,
      Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller of this factory ever sees a null WifiManager.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager(appContext));
  }
}
