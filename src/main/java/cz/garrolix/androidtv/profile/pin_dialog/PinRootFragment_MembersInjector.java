/*
 * Sets PinRootFragment's three injected fields. injectMembers takes one value from each stored
 * provider and passes it to a static setter that assigns the field. A caller can also use the
 * static setters to set one field with a value of its choice.
 */
package cz.garrolix.androidtv.profile.pin_dialog;

import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinRootFragment_MembersInjector implements MembersInjector<PinRootFragment> {
  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  public PinRootFragment_MembersInjector(Provider<MainRxBus> mainRxBusProvider, Provider<ScreenManagerBus> screenManagerBusProvider, Provider<PlayableFactory> playableFactoryProvider) {
    this.mainRxBusProvider = mainRxBusProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.playableFactoryProvider = playableFactoryProvider;
  }

  /**
   * Gives the same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PinRootFragment> create(Provider<MainRxBus> mainRxBusProvider, Provider<ScreenManagerBus> screenManagerBusProvider, Provider<PlayableFactory> playableFactoryProvider) {
    return new PinRootFragment_MembersInjector(mainRxBusProvider, screenManagerBusProvider, playableFactoryProvider);
  }

  @Override
  public void injectMembers(PinRootFragment instance) {
    // Order of writes is mainRxBus, screenManagerBus, then playableFactory; if a provider fails,
    // the fields after it stay unset.
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectPlayableFactory(instance, playableFactoryProvider.get());
  }

  public static void injectMainRxBus(PinRootFragment instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  public static void injectScreenManagerBus(PinRootFragment instance, ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectPlayableFactory(PinRootFragment instance, PlayableFactory playableFactory) {
    instance.playableFactory = playableFactory;
  }
}
