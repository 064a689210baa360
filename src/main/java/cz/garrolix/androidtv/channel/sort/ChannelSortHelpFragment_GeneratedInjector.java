/*
 * Declares the hook through which a component injects a ChannelSortHelpFragment.
 */
package cz.garrolix.androidtv.channel.sort;

public interface ChannelSortHelpFragment_GeneratedInjector {
  void injectChannelSortHelpFragment(ChannelSortHelpFragment channelSortHelpFragment);
}
