/*
 * Builds the ActivityManager binding from the module, drawing the Context from its provider each
 * time get runs.
 */
package cz.garrolix.android.common.util;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAndroidModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final CommonAndroidModule module;

  private final Provider<Context> appContextProvider;

  public CommonAndroidModule_ProvideActivityManagerFactory(CommonAndroidModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(module, appContextProvider.get());
  }

  /**
   * create only stores the module and the provider; nothing is built until get is called.
   */
  public static CommonAndroidModule_ProvideActivityManagerFactory create(
      CommonAndroidModule module, Provider<Context> appContextProvider) {
    return new CommonAndroidModule_ProvideActivityManagerFactory(module, appContextProvider);
  }

  public static ActivityManager provideActivityManager(CommonAndroidModule instance,
      Context appContext) {
    // The module's result is checked, so a null ActivityManager throws here rather than reaching
    // the class that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager(appContext));
  }
}
