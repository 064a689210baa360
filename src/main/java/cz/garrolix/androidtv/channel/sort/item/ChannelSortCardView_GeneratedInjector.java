package cz.garrolix.androidtv.channel.sort.item;

/**
 * Implemented by the component, this fills all injected fields of ChannelSortCardView in one call.
 */
public interface ChannelSortCardView_GeneratedInjector {
  void injectChannelSortCardView(ChannelSortCardView channelSortCardView);
}
