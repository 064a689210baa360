/*
 * Adapts CommonAndroidModule's PackageManager method to a Factory: get() takes the application
 * Context from its provider and passes it, with the module, to the static providePackageManager.
 * Instances from create() and direct callers of that static method share this one path.
 */
package cz.garrolix.android.common.util;

import android.content.pm.PackageManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAndroidModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final CommonAndroidModule module;

  private final Provider<Context> appContextProvider;

  public CommonAndroidModule_ProvidePackageManagerFactory(CommonAndroidModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, appContextProvider.get());
  }

  public static CommonAndroidModule_ProvidePackageManagerFactory create(
      CommonAndroidModule module, Provider<Context> appContextProvider) {
    return new CommonAndroidModule_ProvidePackageManagerFactory(module, appContextProvider);
  }

  public static PackageManager providePackageManager(CommonAndroidModule instance,
      Context appContext) {
    // A null from the module is not passed on: checkNotNullFromProvides throws
    // NullPointerException, so injection sites always receive a PackageManager.
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(appContext));
  }
}
