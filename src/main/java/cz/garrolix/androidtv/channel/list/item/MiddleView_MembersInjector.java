/*
 * Fills five dependency fields of a MiddleView: pin and time info, the shadow overlay helper, the
 * playable factory and channel positions. The constructor, or create(), only stores the Providers;
 * injectMembers() takes a value from each in a fixed order and hands it to a static setter that
 * writes the view's field directly, so those fields cannot be private. Each setter can also be
 * called by itself.
 */
package cz.garrolix.androidtv.channel.list.item;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.channel.ChannelPositions;
import cz.garrolix.androidtv.component.card.ShadowOverlayUtilsOld;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiddleView_MembersInjector implements MembersInjector<MiddleView> {
  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<ShadowOverlayUtilsOld> shadowOverlayUtilsOldProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<ChannelPositions> channelPositionsProvider;

  /**
   * No provider is called here; resolution waits for injectMembers().
   */
  public MiddleView_MembersInjector(Provider<PinInfo> pinInfoProvider,
      Provider<TimeInfo> timeInfoProvider,
      Provider<ShadowOverlayUtilsOld> shadowOverlayUtilsOldProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<ChannelPositions> channelPositionsProvider) {
    this.pinInfoProvider = pinInfoProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.shadowOverlayUtilsOldProvider = shadowOverlayUtilsOldProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.channelPositionsProvider = channelPositionsProvider;
  }

  public static MembersInjector<MiddleView> create(Provider<PinInfo> pinInfoProvider,
      Provider<TimeInfo> timeInfoProvider,
      Provider<ShadowOverlayUtilsOld> shadowOverlayUtilsOldProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<ChannelPositions> channelPositionsProvider) {
    return new MiddleView_MembersInjector(pinInfoProvider, timeInfoProvider, shadowOverlayUtilsOldProvider, playableFactoryProvider, channelPositionsProvider);
  }

  /**
   * Runs get() on all five providers on each call, so a view injected twice may receive new
   * objects from unscoped providers; an exception from one get() leaves later fields as they were.
   */
  @Override
  public void injectMembers(MiddleView instance) {
    injectPinInfo(instance, pinInfoProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
    injectShadowOverlayUtilsOld(instance, shadowOverlayUtilsOldProvider.get());
    injectPlayableFactory(instance, playableFactoryProvider.get());
    injectChannelPositions(instance, channelPositionsProvider.get());
  }

  /**
   * Assigns without a null check; a null argument clears the field.
   */
  public static void injectPinInfo(MiddleView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectTimeInfo(MiddleView instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }

  public static void injectShadowOverlayUtilsOld(MiddleView instance,
      ShadowOverlayUtilsOld shadowOverlayUtilsOld) {
    instance.shadowOverlayUtilsOld = shadowOverlayUtilsOld;
  }

  public static void injectPlayableFactory(MiddleView instance, PlayableFactory playableFactory) {
    instance.playableFactory = playableFactory;
  }

  /**
   * The one field MiddleView gets here that ProgramView_MembersInjector has no counterpart for.
   */
  public static void injectChannelPositions(MiddleView instance,
      ChannelPositions channelPositions) {
    instance.channelPositions = channelPositions;
  }
}
