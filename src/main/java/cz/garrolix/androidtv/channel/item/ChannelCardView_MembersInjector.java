/*
 * Dagger uses this to fill the five injected fields of ChannelCardView. injectMembers takes one
 * value from each provider and passes it to the matching static setter, so the fields are set one
 * after another in the order the providers are stored. The setters write the view's fields
 * directly, so those fields must not be private. The component can call any single setter without
 * an instance of this class.
 */
package cz.garrolix.androidtv.channel.item;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.android.repository.channel.ChannelPositions;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected fields of ChannelCardView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class ChannelCardView_MembersInjector implements MembersInjector<ChannelCardView> {
  private final Provider<ChannelPositionUtil> channelPositionUtilProvider;

  private final Provider<ChannelPositions> channelPositionsProvider;

  /**
   * The Named qualifier picks which Boolean binding is used. Without it, Dagger could not tell
   * this flag from any other Boolean binding.
   */
  private final Provider<Boolean> disableAnimationsProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public ChannelCardView_MembersInjector(Provider<ChannelPositionUtil> channelPositionUtilProvider, Provider<ChannelPositions> channelPositionsProvider, @Named("disableAnimations") Provider<Boolean> disableAnimationsProvider, Provider<PinInfo> pinInfoProvider, Provider<TimeInfo> timeInfoProvider) {
    this.channelPositionUtilProvider = channelPositionUtilProvider;
    this.channelPositionsProvider = channelPositionsProvider;
    this.disableAnimationsProvider = disableAnimationsProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  public static MembersInjector<ChannelCardView> create(Provider<ChannelPositionUtil> channelPositionUtilProvider, Provider<ChannelPositions> channelPositionsProvider, @Named("disableAnimations") Provider<Boolean> disableAnimationsProvider, Provider<PinInfo> pinInfoProvider, Provider<TimeInfo> timeInfoProvider) {
    return new ChannelCardView_MembersInjector(channelPositionUtilProvider, channelPositionsProvider, disableAnimationsProvider, pinInfoProvider, timeInfoProvider);
  }

  /**
   * The order of these calls has no effect on the result, since each setter writes a separate
   * field. The providers are queried again on every call.
   */
  @Override
  public void injectMembers(ChannelCardView instance) {
    injectChannelPositionUtil(instance, channelPositionUtilProvider.get());
    injectChannelPositions(instance, channelPositionsProvider.get());
    injectDisableAnimations(instance, disableAnimationsProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
  }

  public static void injectChannelPositionUtil(ChannelCardView instance, ChannelPositionUtil channelPositionUtil) {
    instance.channelPositionUtil = channelPositionUtil;
  }

  public static void injectChannelPositions(ChannelCardView instance, ChannelPositions channelPositions) {
    instance.channelPositions = channelPositions;
  }

  /**
   * The qualifier is repeated on the parameter so the setter takes the same binding as the
   * provider.
   */
  public static void injectDisableAnimations(ChannelCardView instance, @Named("disableAnimations") Boolean disableAnimations) {
    instance.disableAnimations = disableAnimations;
  }

  public static void injectPinInfo(ChannelCardView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectTimeInfo(ChannelCardView instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }
}
