/*
 * Implements AccountInactiveDisabledViewModelFactory by forwarding create(pairing) to
 * AccountInactiveDisabledViewModel_Factory.get(pairing). That method supplies the other
 * constructor arguments from its providers. The static methods wrap one new instance in an
 * InstanceFactory, so the resulting provider hands out that same factory object on every get().
 */
package cz.garrolix.androidtv.login.inactive_disabled;

import cz.garrolix.android.entities.login.DevicePairing;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountInactiveDisabledViewModel_AccountInactiveDisabledViewModelFactory_Impl implements AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory {
  private final AccountInactiveDisabledViewModel_Factory delegateFactory;

  AccountInactiveDisabledViewModel_AccountInactiveDisabledViewModelFactory_Impl(
      AccountInactiveDisabledViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountInactiveDisabledViewModel create(DevicePairing pairing) {
    // Each call builds a new ViewModel around the given pairing.
    return delegateFactory.get(pairing);
  }

  public static Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> create(
      AccountInactiveDisabledViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountInactiveDisabledViewModel_AccountInactiveDisabledViewModelFactory_Impl(delegateFactory));
  }

  // Same as create(delegateFactory), but typed as dagger.internal.Provider for callers that need
  // that interface.
  public static dagger.internal.Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> createFactoryProvider(
      AccountInactiveDisabledViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountInactiveDisabledViewModel_AccountInactiveDisabledViewModelFactory_Impl(delegateFactory));
  }
}
