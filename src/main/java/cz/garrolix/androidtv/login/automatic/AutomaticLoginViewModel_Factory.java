/*
 * Builds AutomaticLoginViewModel instances for Dagger from three providers: an application
 * Context, an EmailLoginModel and an AccountRepository. Each get() call resolves all three and
 * passes them to newInstance, which calls the view model's constructor. create is a static
 * alternative to the constructor and wraps the same three providers.
 */
package cz.garrolix.androidtv.login.automatic;

import android.content.Context;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.androidtv.login.common.EmailLoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutomaticLoginViewModel_Factory implements Factory<AutomaticLoginViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<EmailLoginModel> emailLoginModelProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AutomaticLoginViewModel_Factory(Provider<Context> appContextProvider,
      Provider<EmailLoginModel> emailLoginModelProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.emailLoginModelProvider = emailLoginModelProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AutomaticLoginViewModel get() {
    // The providers are read in constructor-argument order on every call, so each get() builds a
    // new view model rather than caching one.
    return newInstance(appContextProvider.get(), emailLoginModelProvider.get(), accountRepositoryProvider.get());
  }

  public static AutomaticLoginViewModel_Factory create(
      Provider<Context> appContextProvider, Provider<EmailLoginModel> emailLoginModelProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AutomaticLoginViewModel_Factory(appContextProvider, emailLoginModelProvider, accountRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * a factory instance.
   */
  public static AutomaticLoginViewModel newInstance(Context appContext,
      EmailLoginModel emailLoginModel, AccountRepository accountRepository) {
    return new AutomaticLoginViewModel(appContext, emailLoginModel, accountRepository);
  }
}
