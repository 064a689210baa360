package cz.garrolix.androidtv.epg.item;

/**
 * Implemented by the component, this fills all injected fields of EpgDayView in one call.
 */
public interface EpgDayView_GeneratedInjector {
  void injectEpgDayView(EpgDayView epgDayView);
}
