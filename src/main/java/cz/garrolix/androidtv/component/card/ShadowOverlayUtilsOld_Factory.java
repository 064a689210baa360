/*
 * Dagger factory that builds a new ShadowOverlayUtilsOld on each get(). It takes one value each
 * from the string, time-info and playable-factory providers and passes them to newInstance(),
 * which calls the constructor. The factory keeps no built instance.
 */
package cz.garrolix.androidtv.component.card;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.entities.playable.PlayableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShadowOverlayUtilsOld_Factory implements Factory<ShadowOverlayUtilsOld> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  public ShadowOverlayUtilsOld_Factory(Provider<StringProvider> stringProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<PlayableFactory> playableFactoryProvider) {
    this.stringProvider = stringProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.playableFactoryProvider = playableFactoryProvider;
  }

  @Override
  public ShadowOverlayUtilsOld get() {
    // The order here is string provider, time info, playable factory. This differs from
    // AvailabilityUtils_Factory, so the two cannot share argument lists.
    return newInstance(stringProvider.get(), timeInfoProvider.get(), playableFactoryProvider.get());
  }

  public static ShadowOverlayUtilsOld_Factory create(Provider<StringProvider> stringProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<PlayableFactory> playableFactoryProvider) {
    return new ShadowOverlayUtilsOld_Factory(stringProvider, timeInfoProvider, playableFactoryProvider);
  }

  /**
   * The argument order must match the ShadowOverlayUtilsOld constructor.
   */
  public static ShadowOverlayUtilsOld newInstance(StringProvider stringProvider, TimeInfo timeInfo,
      PlayableFactory playableFactory) {
    return new ShadowOverlayUtilsOld(stringProvider, timeInfo, playableFactory);
  }
}
