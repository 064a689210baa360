package cz.garrolix.androidtv.channel.categorized.fragment;

/**
 * Implemented by the component, this fills all injected fields of ChannelGridItemFragment in one call.
 */
public interface ChannelGridItemFragment_GeneratedInjector {
  void injectChannelGridItemFragment(ChannelGridItemFragment channelGridItemFragment);
}
