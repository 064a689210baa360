package cz.garrolix.androidtv.detail.episode;

/**
 * Entry point for injecting EpisodesInfoFragment.
 */
public interface EpisodesInfoFragment_GeneratedInjector {
  void injectEpisodesInfoFragment(EpisodesInfoFragment episodesInfoFragment);
}
