/*
 * Builds LoginService instances for Dagger from providers of the Android AccountManager, the app
 * Preferences and an AccountRepository. get resolves all three on every call and hands them to
 * newInstance, which calls the LoginService constructor. create offers a static way to wrap the
 * three providers in a factory.
 */
package cz.garrolix.androidtv.login.common;

import android.accounts.AccountManager;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginService_Factory implements Factory<LoginService> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoginService_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoginService get() {
    // Resolves the providers in constructor order on every call, so any sharing of LoginService
    // instances depends on how the binding is scoped elsewhere.
    return newInstance(accountManagerProvider.get(), preferencesProvider.get(), accountRepositoryProvider.get());
  }

  public static LoginService_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LoginService_Factory(accountManagerProvider, preferencesProvider, accountRepositoryProvider);
  }

  /**
   * Static, so callers holding the three dependencies can construct LoginService without
   * providers.
   */
  public static LoginService newInstance(AccountManager accountManager, Preferences preferences,
      AccountRepository accountRepository) {
    return new LoginService(accountManager, preferences, accountRepository);
  }
}
