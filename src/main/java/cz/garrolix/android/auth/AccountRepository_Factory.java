/*
 * Builds AccountRepository objects from nine injected providers: the account manager, user service
 * and repository, account type, network monitor, API session, device id key, mobile flag and
 * authenticator cache. The constructor only stores the providers. They are resolved inside get(),
 * which passes the values to newInstance. create() and newInstance() expose the same two steps as
 * static calls, for callers that want to wire providers or pass ready values directly.
 */
package cz.garrolix.android.auth;

import android.accounts.AccountManager;

import cz.garrolix.android.common.util.AndroidNetworkMonitor;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidapi.util.StvAuthenticatorCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<UserService> authServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<String> accountTypeProvider;

  private final Provider<AndroidNetworkMonitor> networkMonitorProvider;

  private final Provider<ApiSession> apiSessionProvider;

  /**
   * accountTypeProvider and argDeviceIdKeyProvider are both Provider<String>, so the compiler
   * cannot catch them being swapped; the argument order in the constructor, create() and
   * newInstance() must stay aligned by hand.
   */
  private final Provider<String> argDeviceIdKeyProvider;

  /**
   * get() unboxes this Boolean into newInstance's boolean parameter, so a provider that returns
   * null makes get() throw NullPointerException.
   */
  private final Provider<Boolean> isMobileProvider;

  private final Provider<StvAuthenticatorCache> authenticatorCacheProvider;

  public AccountRepository_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<UserService> authServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> accountTypeProvider,
      Provider<AndroidNetworkMonitor> networkMonitorProvider,
      Provider<ApiSession> apiSessionProvider,
      Provider<String> argDeviceIdKeyProvider,
      Provider<Boolean> isMobileProvider,
      Provider<StvAuthenticatorCache> authenticatorCacheProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.apiSessionProvider = apiSessionProvider;
    this.argDeviceIdKeyProvider = argDeviceIdKeyProvider;
    this.isMobileProvider = isMobileProvider;
    this.authenticatorCacheProvider = authenticatorCacheProvider;
  }

  @Override
  public AccountRepository get() {
    // Each provider is asked once per call, left to right, and nothing is kept between calls, so
    // whether repeated get() calls share dependencies depends only on how each provider is bound.
    return newInstance(accountManagerProvider.get(), authServiceProvider.get(), userRepositoryProvider.get(), accountTypeProvider.get(), networkMonitorProvider.get(), apiSessionProvider.get(), argDeviceIdKeyProvider.get(), isMobileProvider.get(), authenticatorCacheProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<UserService> authServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> accountTypeProvider,
      Provider<AndroidNetworkMonitor> networkMonitorProvider,
      Provider<ApiSession> apiSessionProvider,
      Provider<String> argDeviceIdKeyProvider,
      Provider<Boolean> isMobileProvider,
      Provider<StvAuthenticatorCache> authenticatorCacheProvider) {
    return new AccountRepository_Factory(accountManagerProvider, authServiceProvider, userRepositoryProvider, accountTypeProvider, networkMonitorProvider, apiSessionProvider, argDeviceIdKeyProvider, isMobileProvider, authenticatorCacheProvider);
  }

  public static AccountRepository newInstance(AccountManager accountManager,
      UserService authService, UserRepository userRepository, String accountType,
      AndroidNetworkMonitor networkMonitor, ApiSession apiSession, String argDeviceIdKey,
      boolean isMobile, StvAuthenticatorCache authenticatorCache) {
    // No checks happen here; the arguments go to the AccountRepository constructor unchanged and
    // in the same order.
    return new AccountRepository(accountManager, authService, userRepository, accountType, networkMonitor, apiSession, argDeviceIdKey, isMobile, authenticatorCache);
  }
}
