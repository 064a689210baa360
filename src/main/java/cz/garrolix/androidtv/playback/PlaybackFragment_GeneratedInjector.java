package cz.garrolix.androidtv.playback;

/**
 * Implemented by the component, this fills all injected fields of PlaybackFragment in one call.
 */
public interface PlaybackFragment_GeneratedInjector {
  void injectPlaybackFragment(PlaybackFragment playbackFragment);
}
