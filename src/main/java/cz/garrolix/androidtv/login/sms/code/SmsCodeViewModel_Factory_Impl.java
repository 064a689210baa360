/*
 * Adapts SmsCodeViewModel_Factory to the SmsCodeViewModel.Factory interface, where create(args)
 * forwards to the delegate's get(args). Both static methods wrap a new adapter in InstanceFactory,
 * so the graph holds one fixed factory object. They differ only in the provider type they return.
 */
package cz.garrolix.androidtv.login.sms.code;

import cz.garrolix.android.entities.login.sms.SmsCodeWrapper;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SmsCodeViewModel_Factory_Impl implements SmsCodeViewModel.Factory {
  private final SmsCodeViewModel_Factory delegateFactory;

  SmsCodeViewModel_Factory_Impl(SmsCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SmsCodeViewModel create(SmsCodeWrapper args) {
    return delegateFactory.get(args);
  }

  public static Provider<SmsCodeViewModel.Factory> create(
      SmsCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SmsCodeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SmsCodeViewModel.Factory> createFactoryProvider(
      SmsCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SmsCodeViewModel_Factory_Impl(delegateFactory));
  }
}
