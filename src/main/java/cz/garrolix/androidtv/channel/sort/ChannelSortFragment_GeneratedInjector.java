package cz.garrolix.androidtv.channel.sort;

/**
 * Implemented by the component, this fills all injected fields of ChannelSortFragment in one call.
 */
public interface ChannelSortFragment_GeneratedInjector {
  void injectChannelSortFragment(ChannelSortFragment channelSortFragment);
}
