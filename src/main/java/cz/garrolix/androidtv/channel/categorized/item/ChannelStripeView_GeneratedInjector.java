package cz.garrolix.androidtv.channel.categorized.item;

/**
 * Implemented by the component, this fills all injected fields of ChannelStripeView in one call.
 */
public interface ChannelStripeView_GeneratedInjector {
  void injectChannelStripeView(ChannelStripeView channelStripeView);
}
