package cz.garrolix.androidtv.epg;

/**
 * Implemented by the component, this fills all injected fields of EpgFragment in one call.
 */
public interface EpgFragment_GeneratedInjector {
  void injectEpgFragment(EpgFragment epgFragment);
}
