/*
 * Builds EmailLoginModel instances for Dagger from four providers: a UserService, a
 * UserRepository, the Android AccountManager and an AccountRepository. get resolves all four on
 * every call and passes them to newInstance, which invokes the constructor. create wraps the
 * providers in a factory without callers invoking the constructor directly.
 */
package cz.garrolix.androidtv.login.common;

import android.accounts.AccountManager;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginModel_Factory implements Factory<EmailLoginModel> {
  /**
   * Despite its name, this provider is typed as Provider<UserService>, and it supplies the
   * constructor's first argument.
   */
  private final Provider<UserService> authServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public EmailLoginModel_Factory(Provider<UserService> authServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public EmailLoginModel get() {
    // The argument order must match EmailLoginModel's constructor: service, user repository,
    // account manager, account repository. Each call yields a new model.
    return newInstance(authServiceProvider.get(), userRepositoryProvider.get(), accountManagerProvider.get(), accountRepositoryProvider.get());
  }

  public static EmailLoginModel_Factory create(Provider<UserService> authServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new EmailLoginModel_Factory(authServiceProvider, userRepositoryProvider, accountManagerProvider, accountRepositoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the model without going through the
   * providers.
   */
  public static EmailLoginModel newInstance(UserService authService,
      UserRepository userRepository, AccountManager accountManager,
      AccountRepository accountRepository) {
    return new EmailLoginModel(authService, userRepository, accountManager, accountRepository);
  }
}
