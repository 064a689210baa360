/*
 * Injects three fields into an AccountInactiveDisabledFragment: the ViewModel factory, a
 * SimpleMessageUtil2 and a StringProvider. injectMembers() takes one value from each provider and
 * passes it to a static setter for that field. The setters write the fragment's fields directly,
 * so those fields must be visible to this package. Each setter can also be called alone to inject
 * a single field.
 */
package cz.garrolix.androidtv.login.inactive_disabled;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.message.SimpleMessageUtil2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInactiveDisabledFragment_MembersInjector implements MembersInjector<AccountInactiveDisabledFragment> {
  private final Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> accountInactiveDisabledViewModelFactoryProvider;

  private final Provider<SimpleMessageUtil2> simpleMessageUtil2Provider;

  private final Provider<StringProvider> stringProvider;

  public AccountInactiveDisabledFragment_MembersInjector(
      Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> accountInactiveDisabledViewModelFactoryProvider,
      Provider<SimpleMessageUtil2> simpleMessageUtil2Provider,
      Provider<StringProvider> stringProvider) {
    this.accountInactiveDisabledViewModelFactoryProvider = accountInactiveDisabledViewModelFactoryProvider;
    this.simpleMessageUtil2Provider = simpleMessageUtil2Provider;
    this.stringProvider = stringProvider;
  }

  /**
   * Returns a new injector on each call. The providers are stored, not queried.
   */
  public static MembersInjector<AccountInactiveDisabledFragment> create(
      Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> accountInactiveDisabledViewModelFactoryProvider,
      Provider<SimpleMessageUtil2> simpleMessageUtil2Provider,
      Provider<StringProvider> stringProvider) {
    return new AccountInactiveDisabledFragment_MembersInjector(accountInactiveDisabledViewModelFactoryProvider, simpleMessageUtil2Provider, stringProvider);
  }

  @Override
  public void injectMembers(AccountInactiveDisabledFragment instance) {
    injectAccountInactiveDisabledViewModelFactory(instance, accountInactiveDisabledViewModelFactoryProvider.get());
    injectSimpleMessageUtil2(instance, simpleMessageUtil2Provider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectAccountInactiveDisabledViewModelFactory(
      AccountInactiveDisabledFragment instance,
      AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory accountInactiveDisabledViewModelFactory) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.accountInactiveDisabledViewModelFactory = accountInactiveDisabledViewModelFactory;
  }

  public static void injectSimpleMessageUtil2(AccountInactiveDisabledFragment instance,
      SimpleMessageUtil2 simpleMessageUtil2) {
    instance.simpleMessageUtil2 = simpleMessageUtil2;
  }

  public static void injectStringProvider(AccountInactiveDisabledFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
