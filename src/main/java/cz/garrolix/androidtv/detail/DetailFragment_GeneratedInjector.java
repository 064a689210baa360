package cz.garrolix.androidtv.detail;

/**
 * Entry point for injecting DetailFragment.
 */
public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
