package cz.garrolix.androidtv.player.epg;

/**
 * Implemented by the component, this fills all injected fields of LocalEpgCardView in one call.
 */
public interface LocalEpgCardView_GeneratedInjector {
  void injectLocalEpgCardView(LocalEpgCardView localEpgCardView);
}
