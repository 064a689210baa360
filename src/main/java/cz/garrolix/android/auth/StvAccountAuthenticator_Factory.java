/*
 * Builds StvAccountAuthenticator objects from ten providers, among them an Android Context, the
 * user service, a version name, an authenticator cache, account manager, login activity class,
 * account info, error manager and an AccountRepository. Providers are stored at construction and
 * resolved only when get() runs, after which newInstance calls the authenticator constructor with
 * the resolved values. The static create() and newInstance() offer the same wiring without an
 * existing factory.
 */
package cz.garrolix.android.auth;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

import cz.garrolix.android.common.error.ErrorManager;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.androidapi.util.StvAuthenticatorCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StvAccountAuthenticator_Factory implements Factory<StvAccountAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<String> versionNameProvider;

  /**
   * AccountRepository_Factory also takes a Provider<StvAuthenticatorCache>, so whether the
   * authenticator and its repository see the same cache object depends on how that provider is
   * bound, not on this code.
   */
  private final Provider<StvAuthenticatorCache> stvAuthenticatorCacheProvider;

  /**
   * Unboxed into a boolean by get(), so a null from this provider throws NullPointerException.
   */
  private final Provider<Boolean> supportsInactiveDisabledHandlingProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Supplies a Class object limited to Activity subclasses, not an Activity instance; the
   * authenticator receives only the type.
   */
  private final Provider<Class<? extends Activity>> loginActivityClassProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public StvAccountAuthenticator_Factory(
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<String> versionNameProvider,
      Provider<StvAuthenticatorCache> stvAuthenticatorCacheProvider,
      Provider<Boolean> supportsInactiveDisabledHandlingProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Class<? extends Activity>> loginActivityClassProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.versionNameProvider = versionNameProvider;
    this.stvAuthenticatorCacheProvider = stvAuthenticatorCacheProvider;
    this.supportsInactiveDisabledHandlingProvider = supportsInactiveDisabledHandlingProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loginActivityClassProvider = loginActivityClassProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public StvAccountAuthenticator get() {
    // Each of the ten providers is asked once per call in parameter order; resolving
    // accountRepositoryProvider may itself resolve that repository's own providers before the
    // authenticator is built.
    return newInstance(contextProvider.get(), userServiceProvider.get(), versionNameProvider.get(), stvAuthenticatorCacheProvider.get(), supportsInactiveDisabledHandlingProvider.get(), accountManagerProvider.get(), loginActivityClassProvider.get(), accountInfoProvider.get(), errorManagerProvider.get(), accountRepositoryProvider.get());
  }

  public static StvAccountAuthenticator_Factory create(
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<String> versionNameProvider,
      Provider<StvAuthenticatorCache> stvAuthenticatorCacheProvider,
      Provider<Boolean> supportsInactiveDisabledHandlingProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Class<? extends Activity>> loginActivityClassProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new StvAccountAuthenticator_Factory(contextProvider, userServiceProvider, versionNameProvider, stvAuthenticatorCacheProvider, supportsInactiveDisabledHandlingProvider, accountManagerProvider, loginActivityClassProvider, accountInfoProvider, errorManagerProvider, accountRepositoryProvider);
  }

  public static StvAccountAuthenticator newInstance(Context context, UserService userService,
      String versionName, StvAuthenticatorCache stvAuthenticatorCache,
      boolean supportsInactiveDisabledHandling, AccountManager accountManager,
      Class<? extends Activity> loginActivityClass, AccountInfo accountInfo,
      ErrorManager errorManager, AccountRepository accountRepository) {
    // Arguments reach the constructor unchanged, so the order here must match the parameter list
    // above exactly.
    return new StvAccountAuthenticator(context, userService, versionName, stvAuthenticatorCache, supportsInactiveDisabledHandling, accountManager, loginActivityClass, accountInfo, errorManager, accountRepository);
  }
}
