package cz.garrolix.androidtv.epg.select_day;

/**
 * Implemented by the component, this fills all injected fields of EpgSelectDayDialogFragment in one call.
 */
public interface EpgSelectDayDialogFragment_GeneratedInjector {
  void injectEpgSelectDayDialogFragment(EpgSelectDayDialogFragment epgSelectDayDialogFragment);
}
