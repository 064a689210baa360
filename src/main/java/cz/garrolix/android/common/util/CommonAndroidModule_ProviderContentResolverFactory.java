/*
 * Turns CommonAndroidModule.providerContentResolver into a Factory for ContentResolver. get()
 * reads the application Context from its provider on every call and routes it through the static
 * method, the same path that instances from create() and direct callers share.
 */
package cz.garrolix.android.common.util;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAndroidModule_ProviderContentResolverFactory implements Factory<ContentResolver> {
  private final CommonAndroidModule module;

  private final Provider<Context> appContextProvider;

  public CommonAndroidModule_ProviderContentResolverFactory(CommonAndroidModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ContentResolver get() {
    return providerContentResolver(module, appContextProvider.get());
  }

  public static CommonAndroidModule_ProviderContentResolverFactory create(
      CommonAndroidModule module, Provider<Context> appContextProvider) {
    return new CommonAndroidModule_ProviderContentResolverFactory(module, appContextProvider);
  }

  public static ContentResolver providerContentResolver(CommonAndroidModule instance,
      Context appContext) {
    // A null ContentResolver from the module stops here with a NullPointerException from
    // checkNotNullFromProvides instead of being injected as null.
    return Preconditions.checkNotNullFromProvides(instance.providerContentResolver(appContext));
  }
}
