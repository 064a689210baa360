/*
 * Adapts CommonAndroidModule.provideSharedPreferences to Dagger's Factory interface. get()
 * resolves the application Context and asks the stored module instance for the SharedPreferences.
 */
package cz.garrolix.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Held directly rather than through a provider, so every get() call uses this same module
   * object.
   */
  private final CommonAndroidModule module;

  private final Provider<Context> appContextProvider;

  public CommonAndroidModule_ProvideSharedPreferencesFactory(CommonAndroidModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appContextProvider.get());
  }

  public static CommonAndroidModule_ProvideSharedPreferencesFactory create(
      CommonAndroidModule module, Provider<Context> appContextProvider) {
    return new CommonAndroidModule_ProvideSharedPreferencesFactory(module, appContextProvider);
  }

  public static SharedPreferences provideSharedPreferences(CommonAndroidModule instance,
      Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null result therefore fails here rather than at some later use of the preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(appContext));
  }
}
