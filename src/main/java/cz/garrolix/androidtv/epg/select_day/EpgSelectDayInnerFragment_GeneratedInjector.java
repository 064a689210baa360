package cz.garrolix.androidtv.epg.select_day;

/**
 * Implemented by the component, this fills all injected fields of EpgSelectDayInnerFragment in one call.
 */
public interface EpgSelectDayInnerFragment_GeneratedInjector {
  void injectEpgSelectDayInnerFragment(EpgSelectDayInnerFragment epgSelectDayInnerFragment);
}
