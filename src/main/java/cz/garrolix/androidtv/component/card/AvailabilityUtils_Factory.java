/*
 * Dagger factory that builds a new AvailabilityUtils on every get(). It holds four providers given
 * to create() or the constructor. On each get() it takes one value from each provider and passes
 * them to newInstance(), which calls the AvailabilityUtils constructor directly. The factory keeps
 * no built instance of its own.
 */
package cz.garrolix.androidtv.component.card;

import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.entities.playable.PlayableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityUtils_Factory implements Factory<AvailabilityUtils> {
  private final Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public AvailabilityUtils_Factory(
      Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider,
      Provider<PlayableFactory> playableFactoryProvider, Provider<StringProvider> stringProvider,
      Provider<TimeInfo> timeInfoProvider) {
    this.availabilityViewDataUtilProvider = availabilityViewDataUtilProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.stringProvider = stringProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  @Override
  public AvailabilityUtils get() {
    // Providers are read in constructor-parameter order: availability view data util, playable
    // factory, string provider, time info. Every get() asks all four again.
    return newInstance(availabilityViewDataUtilProvider.get(), playableFactoryProvider.get(), stringProvider.get(), timeInfoProvider.get());
  }

  public static AvailabilityUtils_Factory create(
      Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider,
      Provider<PlayableFactory> playableFactoryProvider, Provider<StringProvider> stringProvider,
      Provider<TimeInfo> timeInfoProvider) {
    return new AvailabilityUtils_Factory(availabilityViewDataUtilProvider, playableFactoryProvider, stringProvider, timeInfoProvider);
  }

  /**
   * Static path for callers that already hold the four values. The argument order must match the
   * AvailabilityUtils constructor exactly.
   */
  public static AvailabilityUtils newInstance(AvailabilityViewDataUtil availabilityViewDataUtil,
      PlayableFactory playableFactory, StringProvider stringProvider, TimeInfo timeInfo) {
    return new AvailabilityUtils(availabilityViewDataUtil, playableFactory, stringProvider, timeInfo);
  }
}
