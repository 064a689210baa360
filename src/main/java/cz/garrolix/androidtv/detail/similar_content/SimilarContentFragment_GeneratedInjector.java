package cz.garrolix.androidtv.detail.similar_content;

/**
 * Entry point for injecting SimilarContentFragment.
 */
public interface SimilarContentFragment_GeneratedInjector {
  void injectSimilarContentFragment(SimilarContentFragment similarContentFragment);
}
