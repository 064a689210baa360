/*
 * Hilt's component implements this to fill a TrackFragment's injected fields.
 */
package cz.garrolix.androidtv.player.tracks;

public interface TrackFragment_GeneratedInjector {
  void injectTrackFragment(TrackFragment trackFragment);
}
