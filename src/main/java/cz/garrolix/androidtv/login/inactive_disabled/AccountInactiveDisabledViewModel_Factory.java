/*
 * Builds AccountInactiveDisabledViewModel objects that need a DevicePairing known only at call
 * time, so it offers get(pairing) instead of a no-argument get(). Five dependencies come from
 * stored providers, and the pairing is passed through unchanged. The EmailLoginModel is handed
 * over as a Lazy rather than fetched up front.
 */
package cz.garrolix.androidtv.login.inactive_disabled;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.common.error.ErrorManager;
import cz.garrolix.android.entities.login.DevicePairing;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.androidtv.login.common.EmailLoginModel;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountInactiveDisabledViewModel_Factory {
  // Despite the name, this is a plain Provider; get() wraps it in a new Lazy for each ViewModel.
  private final Provider<EmailLoginModel> emailLoginModelLazyProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public AccountInactiveDisabledViewModel_Factory(
      Provider<EmailLoginModel> emailLoginModelLazyProvider,
      Provider<UserService> userServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.emailLoginModelLazyProvider = emailLoginModelLazyProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public AccountInactiveDisabledViewModel get(DevicePairing pairing) {
    // DoubleCheck.lazy wraps the provider, so EmailLoginModel is not requested until the ViewModel
    // first calls get() on it, and that value is then cached inside the Lazy. A new Lazy is made
    // on every call, so each ViewModel's Lazy queries the provider separately. The other four
    // providers are queried right away, in parameter order.
    return newInstance(DoubleCheck.lazy(emailLoginModelLazyProvider), userServiceProvider.get(), pairing, userRepositoryProvider.get(), accountRepositoryProvider.get(), errorManagerProvider.get());
  }

  public static AccountInactiveDisabledViewModel_Factory create(
      Provider<EmailLoginModel> emailLoginModelLazyProvider,
      Provider<UserService> userServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new AccountInactiveDisabledViewModel_Factory(emailLoginModelLazyProvider, userServiceProvider, userRepositoryProvider, accountRepositoryProvider, errorManagerProvider);
  }

  // The pairing is the third constructor argument here, between userService and userRepository,
  // although get() receives it as its only parameter.
  public static AccountInactiveDisabledViewModel newInstance(
      Lazy<EmailLoginModel> emailLoginModelLazy, UserService userService,
      DevicePairing pairing, UserRepository userRepository, AccountRepository accountRepository,
      ErrorManager errorManager) {
    return new AccountInactiveDisabledViewModel(emailLoginModelLazy, userService, pairing, userRepository, accountRepository, errorManager);
  }
}
