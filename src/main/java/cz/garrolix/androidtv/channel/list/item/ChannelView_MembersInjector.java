/*
 * Dagger uses this to fill the three injected fields of ChannelView. injectMembers asks each
 * provider for a value, channel positions first, then PIN info, then time info, and passes each to
 * its static setter. The setters assign the view's fields directly, so those fields must stay
 * visible to this package. The component can call a single setter without creating this class.
 */
package cz.garrolix.androidtv.channel.list.item;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.channel.ChannelPositions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ChannelView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class ChannelView_MembersInjector implements MembersInjector<ChannelView> {
  private final Provider<ChannelPositions> channelPositionsProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public ChannelView_MembersInjector(Provider<ChannelPositions> channelPositionsProvider, Provider<PinInfo> pinInfoProvider, Provider<TimeInfo> timeInfoProvider) {
    this.channelPositionsProvider = channelPositionsProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  public static MembersInjector<ChannelView> create(Provider<ChannelPositions> channelPositionsProvider, Provider<PinInfo> pinInfoProvider, Provider<TimeInfo> timeInfoProvider) {
    return new ChannelView_MembersInjector(channelPositionsProvider, pinInfoProvider, timeInfoProvider);
  }

  /**
   * The providers are queried on every call. Sharing between views depends on each binding's
   * scope, not on this class.
   */
  @Override
  public void injectMembers(ChannelView instance) {
    injectChannelPositions(instance, channelPositionsProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
  }

  public static void injectChannelPositions(ChannelView instance, ChannelPositions channelPositions) {
    instance.channelPositions = channelPositions;
  }

  public static void injectPinInfo(ChannelView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectTimeInfo(ChannelView instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }
}
