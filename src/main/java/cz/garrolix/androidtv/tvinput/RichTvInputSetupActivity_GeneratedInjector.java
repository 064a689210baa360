package cz.garrolix.androidtv.tvinput;

/**
 * Implemented by the component, this fills all injected fields of RichTvInputSetupActivity in one call.
 */
public interface RichTvInputSetupActivity_GeneratedInjector {
  void injectRichTvInputSetupActivity(RichTvInputSetupActivity richTvInputSetupActivity);
}
