/*
 * Declares the hook through which a component injects a ChannelSortItemsFragment.
 */
package cz.garrolix.androidtv.channel.sort;

public interface ChannelSortItemsFragment_GeneratedInjector {
  void injectChannelSortItemsFragment(ChannelSortItemsFragment channelSortItemsFragment);
}
