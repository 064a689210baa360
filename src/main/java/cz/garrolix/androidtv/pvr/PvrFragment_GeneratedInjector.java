package cz.garrolix.androidtv.pvr;

/**
 * Implemented by the component, this fills all injected fields of PvrFragment in one call.
 */
public interface PvrFragment_GeneratedInjector {
  void injectPvrFragment(PvrFragment pvrFragment);
}
