package cz.garrolix.androidtv.search.fragments;

/**
 * Entry point for injecting SearchKeyboardFragment.
 */
public interface SearchKeyboardFragment_GeneratedInjector {
  void injectSearchKeyboardFragment(SearchKeyboardFragment searchKeyboardFragment);
}
