/*
 * Sets five dependencies on a LocalEpgCardView by assigning its package-visible fields directly.
 * The constructor or create() stores one Provider per dependency. injectMembers then calls get()
 * on each provider in a fixed order (bus, availability, PIN info, strings, time formatter) and
 * passes each value to the matching static inject method. Those static methods can also be called
 * on their own with a value already in hand, which skips the providers.
 */
package cz.garrolix.androidtv.player.epg;

import cz.garrolix.android.app_common.util.TimeFormatter;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;
import cz.garrolix.androidtv.player.WatchingNowBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalEpgCardView_MembersInjector implements MembersInjector<LocalEpgCardView> {
  private final Provider<WatchingNowBus> watchingNowBusProvider;

  private final Provider<AvailabilityUtils> availabilityUtilsProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * Providers are only stored here. No dependency is fetched until injectMembers runs.
   */
  public LocalEpgCardView_MembersInjector(Provider<WatchingNowBus> watchingNowBusProvider,
      Provider<AvailabilityUtils> availabilityUtilsProvider, Provider<PinInfo> pinInfoProvider,
      Provider<StringProvider> stringProvider, Provider<TimeFormatter> timeFormatterProvider) {
    this.watchingNowBusProvider = watchingNowBusProvider;
    this.availabilityUtilsProvider = availabilityUtilsProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.stringProvider = stringProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  public static MembersInjector<LocalEpgCardView> create(
      Provider<WatchingNowBus> watchingNowBusProvider,
      Provider<AvailabilityUtils> availabilityUtilsProvider, Provider<PinInfo> pinInfoProvider,
      Provider<StringProvider> stringProvider, Provider<TimeFormatter> timeFormatterProvider) {
    return new LocalEpgCardView_MembersInjector(watchingNowBusProvider, availabilityUtilsProvider, pinInfoProvider, stringProvider, timeFormatterProvider);
  }

  @Override
  public void injectMembers(LocalEpgCardView instance) {
    // Each get() runs at injection time, so each binding's scope decides whether the card shares
    // the instance with other objects or receives its own.
    injectWatchingNowBus(instance, watchingNowBusProvider.get());
    injectAvailabilityUtils(instance, availabilityUtilsProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  /**
   * Writes straight to the field, so the card's fields must stay non-private and in this package
   * for this assignment to compile.
   */
  public static void injectWatchingNowBus(LocalEpgCardView instance,
      WatchingNowBus watchingNowBus) {
    instance.watchingNowBus = watchingNowBus;
  }

  public static void injectAvailabilityUtils(LocalEpgCardView instance,
      AvailabilityUtils availabilityUtils) {
    instance.availabilityUtils = availabilityUtils;
  }

  public static void injectPinInfo(LocalEpgCardView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectStringProvider(LocalEpgCardView instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectTimeFormatter(LocalEpgCardView instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
