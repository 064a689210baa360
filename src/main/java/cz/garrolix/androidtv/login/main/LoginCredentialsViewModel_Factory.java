/*
 * Builds LoginCredentialsViewModel instances for Dagger. Four Providers are stored at
 * construction. Each get call pulls the account repository, error converter and string provider
 * right away. It wraps the EmailLoginModel provider in a DoubleCheck lazy, so that model is
 * created only when the view model first asks for it. newInstance is the one place that calls the
 * constructor, and both get and callers that already hold the dependencies use it.
 */
package cz.garrolix.androidtv.login.main;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.error.ErrorToMessageConverter;
import cz.garrolix.androidtv.login.common.EmailLoginModel;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCredentialsViewModel_Factory implements Factory<LoginCredentialsViewModel> {
  /**
   * The only provider passed on unevaluated, as a Lazy, rather than read during get.
   */
  private final Provider<EmailLoginModel> emailLoginModelProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ErrorToMessageConverter> errorToMessageConverterProvider;

  private final Provider<StringProvider> stringProvider;

  public LoginCredentialsViewModel_Factory(Provider<EmailLoginModel> emailLoginModelProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ErrorToMessageConverter> errorToMessageConverterProvider,
      Provider<StringProvider> stringProvider) {
    this.emailLoginModelProvider = emailLoginModelProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.errorToMessageConverterProvider = errorToMessageConverterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LoginCredentialsViewModel get() {
    // A new Lazy is built on each get call, so each view model holds its own memo. That lazy's
    // first get asks the provider, and every later get returns that same object.
    return newInstance(DoubleCheck.lazy(emailLoginModelProvider), accountRepositoryProvider.get(), errorToMessageConverterProvider.get(), stringProvider.get());
  }

  public static LoginCredentialsViewModel_Factory create(
      Provider<EmailLoginModel> emailLoginModelProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ErrorToMessageConverter> errorToMessageConverterProvider,
      Provider<StringProvider> stringProvider) {
    return new LoginCredentialsViewModel_Factory(emailLoginModelProvider, accountRepositoryProvider, errorToMessageConverterProvider, stringProvider);
  }

  /**
   * Arguments go to the constructor in this order: lazy model, repository, converter, strings.
   * Reordering them here must match the view model's constructor.
   */
  public static LoginCredentialsViewModel newInstance(Lazy<EmailLoginModel> emailLoginModel,
      AccountRepository accountRepository, ErrorToMessageConverter errorToMessageConverter,
      StringProvider stringProvider) {
    return new LoginCredentialsViewModel(emailLoginModel, accountRepository, errorToMessageConverter, stringProvider);
  }
}
