package cz.garrolix.androidtv.tvinput;

/**
 * Implemented by the component, this fills all injected fields of RichTvInputService in one call.
 */
public interface RichTvInputService_GeneratedInjector {
  void injectRichTvInputService(RichTvInputService richTvInputService);
}
