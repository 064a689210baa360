/*
 * Builds the AccountManager binding by calling the module's provideAccountManager with a Context
 * taken from the injected provider.
 */
package cz.garrolix.android.common.util;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAndroidModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final CommonAndroidModule module;

  private final Provider<Context> appContextProvider;

  public CommonAndroidModule_ProvideAccountManagerFactory(CommonAndroidModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccountManager get() {
    // The Context provider is queried on each get and nothing is cached here, so every call builds
    // through the module again.
    return provideAccountManager(module, appContextProvider.get());
  }

  public static CommonAndroidModule_ProvideAccountManagerFactory create(
      CommonAndroidModule module, Provider<Context> appContextProvider) {
    return new CommonAndroidModule_ProvideAccountManagerFactory(module, appContextProvider);
  }

  public static AccountManager provideAccountManager(CommonAndroidModule instance,
      Context appContext) {
    // The static form lets callers use the module without a factory instance; a null from the
    // module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(appContext));
  }
}
