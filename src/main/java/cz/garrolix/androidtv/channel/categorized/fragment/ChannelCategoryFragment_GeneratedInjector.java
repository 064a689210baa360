package cz.garrolix.androidtv.channel.categorized.fragment;

/**
 * Implemented by the component, this fills all injected fields of ChannelCategoryFragment in one call.
 */
public interface ChannelCategoryFragment_GeneratedInjector {
  void injectChannelCategoryFragment(ChannelCategoryFragment channelCategoryFragment);
}
