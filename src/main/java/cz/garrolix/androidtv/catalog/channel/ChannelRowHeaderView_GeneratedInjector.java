/*
 * Component-side hook that fills a ChannelRowHeaderView's injected fields on request.
 */
package cz.garrolix.androidtv.catalog.channel;

public interface ChannelRowHeaderView_GeneratedInjector {
  void injectChannelRowHeaderView(ChannelRowHeaderView channelRowHeaderView);
}
