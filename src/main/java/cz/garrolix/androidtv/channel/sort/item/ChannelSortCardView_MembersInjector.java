/*
 * Copies three dependencies into the fields of a ChannelSortCardView: the position utility, the
 * channel positions and the channel sort bus. The constructor and create only keep the providers;
 * injectMembers asks each one once and passes each result to a static setter that writes the field
 * directly. Since the setters are public and static, a component can also set a single field with
 * an object it already holds.
 */
package cz.garrolix.androidtv.channel.sort.item;

import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.android.repository.channel.ChannelPositions;
import cz.garrolix.androidtv.channel.sort.ChannelSortBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ChannelSortCardView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class ChannelSortCardView_MembersInjector implements MembersInjector<ChannelSortCardView> {
  /**
   * Read through get at every injection, so whether cards share one instance is up to the
   * provider.
   */
  private final Provider<ChannelPositionUtil> channelPositionUtilProvider;

  private final Provider<ChannelPositions> channelPositionsProvider;

  private final Provider<ChannelSortBus> channelSortBusProvider;

  public ChannelSortCardView_MembersInjector(Provider<ChannelPositionUtil> channelPositionUtilProvider, Provider<ChannelPositions> channelPositionsProvider, Provider<ChannelSortBus> channelSortBusProvider) {
    this.channelPositionUtilProvider = channelPositionUtilProvider;
    this.channelPositionsProvider = channelPositionsProvider;
    this.channelSortBusProvider = channelSortBusProvider;
  }

  public static MembersInjector<ChannelSortCardView> create(Provider<ChannelPositionUtil> channelPositionUtilProvider, Provider<ChannelPositions> channelPositionsProvider, Provider<ChannelSortBus> channelSortBusProvider) {
    return new ChannelSortCardView_MembersInjector(channelPositionUtilProvider, channelPositionsProvider, channelSortBusProvider);
  }

  /**
   * The fields are filled in this order; if a provider throws partway through, the earlier fields
   * stay set and the later ones do not.
   */
  @Override
  public void injectMembers(ChannelSortCardView instance) {
    injectChannelPositionUtil(instance, channelPositionUtilProvider.get());
    injectChannelPositions(instance, channelPositionsProvider.get());
    injectChannelSortBus(instance, channelSortBusProvider.get());
  }

  public static void injectChannelPositionUtil(ChannelSortCardView instance, ChannelPositionUtil channelPositionUtil) {
    instance.channelPositionUtil = channelPositionUtil;
  }

  public static void injectChannelPositions(ChannelSortCardView instance, ChannelPositions channelPositions) {
    instance.channelPositions = channelPositions;
  }

  /**
   * Overwrites the field unconditionally, so injecting the same card again replaces its bus.
   */
  public static void injectChannelSortBus(ChannelSortCardView instance, ChannelSortBus channelSortBus) {
    instance.channelSortBus = channelSortBus;
  }
}
