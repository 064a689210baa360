package cz.garrolix.androidtv.channel.list.item;

/**
 * Implemented by the component, this fills all injected fields of ChannelView in one call.
 */
public interface ChannelView_GeneratedInjector {
  void injectChannelView(ChannelView channelView);
}
