package cz.garrolix.androidtv.player.controls;

/**
 * Implemented by the component, this fills all injected fields of PlayerControlsView in one call.
 */
public interface PlayerControlsView_GeneratedInjector {
  void injectPlayerControlsView(PlayerControlsView playerControlsView);
}
