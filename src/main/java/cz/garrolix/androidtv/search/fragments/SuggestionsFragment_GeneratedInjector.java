package cz.garrolix.androidtv.search.fragments;

/**
 * Entry point for injecting SuggestionsFragment.
 */
public interface SuggestionsFragment_GeneratedInjector {
  void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment);
}
