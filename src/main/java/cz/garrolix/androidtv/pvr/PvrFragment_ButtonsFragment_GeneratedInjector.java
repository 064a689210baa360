package cz.garrolix.androidtv.pvr;

/**
 * Implemented by the component, this fills all injected fields of PvrFragment.ButtonsFragment in one call.
 */
public interface PvrFragment_ButtonsFragment_GeneratedInjector {
  void injectPvrFragment_ButtonsFragment(PvrFragment.ButtonsFragment pvrFragment_ButtonsFragment);
}
