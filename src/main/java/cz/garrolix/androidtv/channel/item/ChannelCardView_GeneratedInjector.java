package cz.garrolix.androidtv.channel.item;

/**
 * Implemented by the component, this fills all injected fields of ChannelCardView in one call.
 */
public interface ChannelCardView_GeneratedInjector {
  void injectChannelCardView(ChannelCardView channelCardView);
}
