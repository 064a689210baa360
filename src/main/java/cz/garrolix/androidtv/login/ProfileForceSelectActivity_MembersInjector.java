/*
 * Sets ProfileForceSelectActivity's mainBus field. injectMembers() asks the provider for a
 * MainRxBus on each call and passes it to the static setter, which writes the field directly.
 */
package cz.garrolix.androidtv.login;

import cz.garrolix.androidtv.main.MainRxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileForceSelectActivity_MembersInjector implements MembersInjector<ProfileForceSelectActivity> {
  private final Provider<MainRxBus> mainBusProvider;

  public ProfileForceSelectActivity_MembersInjector(Provider<MainRxBus> mainBusProvider) {
    this.mainBusProvider = mainBusProvider;
  }

  public static MembersInjector<ProfileForceSelectActivity> create(Provider<MainRxBus> mainBusProvider) {
    return new ProfileForceSelectActivity_MembersInjector(mainBusProvider);
  }

  @Override
  public void injectMembers(ProfileForceSelectActivity instance) {
    // get() runs on every injection; whether the same bus comes back depends on the provider's
    // binding.
    injectMainBus(instance, mainBusProvider.get());
  }

  public static void injectMainBus(ProfileForceSelectActivity instance, MainRxBus mainBus) {
    instance.mainBus = mainBus;
  }
}
