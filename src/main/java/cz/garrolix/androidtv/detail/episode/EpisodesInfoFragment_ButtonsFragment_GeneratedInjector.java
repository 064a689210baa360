package cz.garrolix.androidtv.detail.episode;

/**
 * Entry point for the nested ButtonsFragment. The method name includes the outer class so it
 * does not collide with EpisodesInfoFragment's.
 */
public interface EpisodesInfoFragment_ButtonsFragment_GeneratedInjector {
  void injectEpisodesInfoFragment_ButtonsFragment(EpisodesInfoFragment.ButtonsFragment buttonsFragment);
}
