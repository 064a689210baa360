package cz.garrolix.androidtv.player.controls.vast;

/**
 * Implemented by the component, this fills all injected fields of AdControlView in one call.
 */
public interface AdControlView_GeneratedInjector {
  void injectAdControlView(AdControlView adControlView);
}
