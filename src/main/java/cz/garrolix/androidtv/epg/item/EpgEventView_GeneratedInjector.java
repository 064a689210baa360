package cz.garrolix.androidtv.epg.item;

/**
 * Implemented by the component, this fills all injected fields of EpgEventView in one call.
 */
public interface EpgEventView_GeneratedInjector {
  void injectEpgEventView(EpgEventView epgEventView);
}
