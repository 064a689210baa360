package cz.garrolix.androidtv.detail.episode;

/**
 * Entry point for the nested EpisodesFragment. The method name includes the outer class so it
 * does not collide with EpisodesInfoFragment's.
 */
public interface EpisodesInfoFragment_EpisodesFragment_GeneratedInjector {
  void injectEpisodesInfoFragment_EpisodesFragment(EpisodesInfoFragment.EpisodesFragment episodesFragment);
}
