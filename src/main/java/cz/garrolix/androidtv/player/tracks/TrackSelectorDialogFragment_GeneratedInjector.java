package cz.garrolix.androidtv.player.tracks;

/**
 * Implemented by the component, this fills all injected fields of TrackSelectorDialogFragment in one call.
 */
public interface TrackSelectorDialogFragment_GeneratedInjector {
  void injectTrackSelectorDialogFragment(TrackSelectorDialogFragment trackSelectorDialogFragment);
}
