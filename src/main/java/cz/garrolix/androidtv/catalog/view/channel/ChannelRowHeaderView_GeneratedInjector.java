/*
 * Declares the single injection method a component exposes for ChannelRowHeaderView instances.
 */
package cz.garrolix.androidtv.catalog.view.channel;

public interface ChannelRowHeaderView_GeneratedInjector {
  void injectChannelRowHeaderView(ChannelRowHeaderView channelRowHeaderView);
}
