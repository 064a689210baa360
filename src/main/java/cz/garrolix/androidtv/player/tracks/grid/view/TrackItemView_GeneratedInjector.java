package cz.garrolix.androidtv.player.tracks.grid.view;

/**
 * Implemented by the component, this fills all injected fields of TrackItemView in one call.
 */
public interface TrackItemView_GeneratedInjector {
  void injectTrackItemView(TrackItemView trackItemView);
}
