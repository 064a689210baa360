package cz.garrolix.androidtv.search.fragments;

/**
 * Entry point for injecting SearchResultsFragment.
 */
public interface SearchResultsFragment_GeneratedInjector {
  void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
}
