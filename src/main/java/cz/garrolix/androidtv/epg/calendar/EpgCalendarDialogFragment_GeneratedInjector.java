package cz.garrolix.androidtv.epg.calendar;

/**
 * Implemented by the component, this fills all injected fields of EpgCalendarDialogFragment in one call.
 */
public interface EpgCalendarDialogFragment_GeneratedInjector {
  void injectEpgCalendarDialogFragment(EpgCalendarDialogFragment epgCalendarDialogFragment);
}
