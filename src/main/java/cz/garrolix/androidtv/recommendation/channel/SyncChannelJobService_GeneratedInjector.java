package cz.garrolix.androidtv.recommendation.channel;

/**
 * Implemented by the component, this fills all injected fields of SyncChannelJobService in one call.
 */
public interface SyncChannelJobService_GeneratedInjector {
  void injectSyncChannelJobService(SyncChannelJobService syncChannelJobService);
}
