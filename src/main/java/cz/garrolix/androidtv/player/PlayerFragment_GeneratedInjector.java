package cz.garrolix.androidtv.player;

/**
 * Implemented by the component, this fills all injected fields of PlayerFragment in one call.
 */
public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
