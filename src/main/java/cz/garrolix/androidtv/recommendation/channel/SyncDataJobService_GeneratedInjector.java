package cz.garrolix.androidtv.recommendation.channel;

/**
 * Implemented by the component, this fills all injected fields of SyncDataJobService in one call.
 */
public interface SyncDataJobService_GeneratedInjector {
  void injectSyncDataJobService(SyncDataJobService syncDataJobService);
}
