package cz.garrolix.androidtv.search;

/**
 * Entry point for injecting SearchFragment.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
