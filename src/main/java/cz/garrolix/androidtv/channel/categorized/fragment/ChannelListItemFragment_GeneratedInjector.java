package cz.garrolix.androidtv.channel.categorized.fragment;

/**
 * Implemented by the component, this fills all injected fields of ChannelListItemFragment in one call.
 */
public interface ChannelListItemFragment_GeneratedInjector {
  void injectChannelListItemFragment(ChannelListItemFragment channelListItemFragment);
}
