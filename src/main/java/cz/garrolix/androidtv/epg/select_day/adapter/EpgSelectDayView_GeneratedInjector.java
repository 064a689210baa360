package cz.garrolix.androidtv.epg.select_day.adapter;

/**
 * Implemented by the component, this fills all injected fields of EpgSelectDayView in one call.
 */
public interface EpgSelectDayView_GeneratedInjector {
  void injectEpgSelectDayView(EpgSelectDayView epgSelectDayView);
}
