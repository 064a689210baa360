package cz.garrolix.androidtv.tvinput;

/**
 * Implemented by the component, this fills all injected fields of RichTvInputEpgJobService in one call.
 */
public interface RichTvInputEpgJobService_GeneratedInjector {
  void injectRichTvInputEpgJobService(RichTvInputEpgJobService richTvInputEpgJobService);
}
