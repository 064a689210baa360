/*
 * Builds PlayerChannelListAdapter objects for the dependency graph. The three providers are stored
 * at construction. Each get() call pulls one value from each provider and hands the values to the
 * static newInstance, which calls the adapter's constructor. create is the static entry point that
 * wraps a set of providers in a new factory.
 */
package cz.garrolix.androidtv.player.channellist;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.androidtv.util.DynamicLayoutUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerChannelListAdapter_Factory implements Factory<PlayerChannelListAdapter> {
  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider;

  private final Provider<ChannelPositionUtil> channelPositionUtilProvider;

  public PlayerChannelListAdapter_Factory(Provider<TimeInfo> timeInfoProvider,
      Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider,
      Provider<ChannelPositionUtil> channelPositionUtilProvider) {
    this.timeInfoProvider = timeInfoProvider;
    this.dynamicLayoutUtilProvider = dynamicLayoutUtilProvider;
    this.channelPositionUtilProvider = channelPositionUtilProvider;
  }

  @Override
  public PlayerChannelListAdapter get() {
    // The providers are asked in constructor-argument order: time info, layout util, then position
    // util. Whether a value is fresh or shared is up to each provider, not this factory.
    return newInstance(timeInfoProvider.get(), dynamicLayoutUtilProvider.get(), channelPositionUtilProvider.get());
  }

  public static PlayerChannelListAdapter_Factory create(Provider<TimeInfo> timeInfoProvider,
      Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider,
      Provider<ChannelPositionUtil> channelPositionUtilProvider) {
    return new PlayerChannelListAdapter_Factory(timeInfoProvider, dynamicLayoutUtilProvider, channelPositionUtilProvider);
  }

  public static PlayerChannelListAdapter newInstance(TimeInfo timeInfo,
      DynamicLayoutUtil dynamicLayoutUtil, ChannelPositionUtil channelPositionUtil) {
    return new PlayerChannelListAdapter(timeInfo, dynamicLayoutUtil, channelPositionUtil);
  }
}
