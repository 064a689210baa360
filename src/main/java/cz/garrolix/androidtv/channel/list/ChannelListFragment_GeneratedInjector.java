package cz.garrolix.androidtv.channel.list;

/**
 * Implemented by the component, this fills all injected fields of ChannelListFragment in one call.
 */
public interface ChannelListFragment_GeneratedInjector {
  void injectChannelListFragment(ChannelListFragment channelListFragment);
}
