/*
 * Dagger uses this to fill the three injected fields of ChannelStripeView. injectMembers takes one
 * value from each provider, in the order channel positions, PIN info, time info, and passes each
 * to its static setter. The setters assign the view's fields directly, so those fields must be
 * visible to this package. The component can call a setter alone, without an instance of this
 * class.
 */
package cz.garrolix.androidtv.channel.categorized.item;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.channel.ChannelPositions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ChannelStripeView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class ChannelStripeView_MembersInjector implements MembersInjector<ChannelStripeView> {
  private final Provider<ChannelPositions> channelPositionsProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public ChannelStripeView_MembersInjector(Provider<ChannelPositions> channelPositionsProvider, Provider<PinInfo> pinInfoProvider, Provider<TimeInfo> timeInfoProvider) {
    this.channelPositionsProvider = channelPositionsProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  public static MembersInjector<ChannelStripeView> create(Provider<ChannelPositions> channelPositionsProvider, Provider<PinInfo> pinInfoProvider, Provider<TimeInfo> timeInfoProvider) {
    return new ChannelStripeView_MembersInjector(channelPositionsProvider, pinInfoProvider, timeInfoProvider);
  }

  /**
   * The providers are asked on every call. Whether stripes share these objects depends on the
   * scope of each binding, not on this class.
   */
  @Override
  public void injectMembers(ChannelStripeView instance) {
    injectChannelPositions(instance, channelPositionsProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
  }

  public static void injectChannelPositions(ChannelStripeView instance, ChannelPositions channelPositions) {
    instance.channelPositions = channelPositions;
  }

  public static void injectPinInfo(ChannelStripeView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectTimeInfo(ChannelStripeView instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }
}
