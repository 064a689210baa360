/*
 * Sets DeviceDeactivatedActivity's screenManagerBus from the Provider it was built with.
 * injectMembers asks the provider once per call and passes the result to the static setter.
 */
package cz.garrolix.androidtv.dialog.deactivated;

import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDeactivatedActivity_MembersInjector implements MembersInjector<DeviceDeactivatedActivity> {
  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  public DeviceDeactivatedActivity_MembersInjector(Provider<ScreenManagerBus> screenManagerBusProvider) {
    this.screenManagerBusProvider = screenManagerBusProvider;
  }

  public static MembersInjector<DeviceDeactivatedActivity> create(Provider<ScreenManagerBus> screenManagerBusProvider) {
    return new DeviceDeactivatedActivity_MembersInjector(screenManagerBusProvider);
  }

  @Override
  public void injectMembers(DeviceDeactivatedActivity instance) {
    // The provider is asked on each call, so it is the provider's scope that decides whether
    // activities share a bus.
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
  }

  public static void injectScreenManagerBus(DeviceDeactivatedActivity instance, ScreenManagerBus screenManagerBus) {
    // Plain field assignment, so the field must be visible to this class's package.
    instance.screenManagerBus = screenManagerBus;
  }
}
