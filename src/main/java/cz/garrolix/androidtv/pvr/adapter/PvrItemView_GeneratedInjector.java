package cz.garrolix.androidtv.pvr.adapter;

/**
 * Implemented by the component, this fills all injected fields of PvrItemView in one call.
 */
public interface PvrItemView_GeneratedInjector {
  void injectPvrItemView(PvrItemView pvrItemView);
}
