/*
 * Builds the ConnectivityManager binding by passing the provider's Context to the module's
 * provideConnectivityManager.
 */
package cz.garrolix.android.common.util;

import android.net.ConnectivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAndroidModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final CommonAndroidModule module;

  private final Provider<Context> appContextProvider;

  public CommonAndroidModule_ProvideConnectivityManagerFactory(CommonAndroidModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Each get asks the provider again and calls the module anew, so this factory holds no
    // ConnectivityManager.
    return provideConnectivityManager(module, appContextProvider.get());
  }

  public static CommonAndroidModule_ProvideConnectivityManagerFactory create(
      CommonAndroidModule module, Provider<Context> appContextProvider) {
    return new CommonAndroidModule_ProvideConnectivityManagerFactory(module, appContextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(CommonAndroidModule instance,
      Context appContext) {
    // Used both by get and by callers holding only a module; a null result throws through
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(appContext));
  }
}
