package cz.garrolix.androidtv.pvr;

/**
 * Implemented by the component, this fills all injected fields of PvrFragment.RecordsFragment in one call.
 */
public interface PvrFragment_RecordsFragment_GeneratedInjector {
  void injectPvrFragment_RecordsFragment(PvrFragment.RecordsFragment pvrFragment_RecordsFragment);
}
