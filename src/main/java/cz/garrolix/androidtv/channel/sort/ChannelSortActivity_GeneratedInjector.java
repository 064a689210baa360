package cz.garrolix.androidtv.channel.sort;

/**
 * Implemented by the component, this fills all injected fields of ChannelSortActivity in one call.
 */
public interface ChannelSortActivity_GeneratedInjector {
  void injectChannelSortActivity(ChannelSortActivity channelSortActivity);
}
