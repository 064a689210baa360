package cz.garrolix.androidtv.detail.similar_content;

/**
 * Entry point for the nested InnerSimilarContentFragment. The method name includes the outer class so it
 * does not collide with SimilarContentFragment's.
 */
public interface SimilarContentFragment_InnerSimilarContentFragment_GeneratedInjector {
  void injectSimilarContentFragment_InnerSimilarContentFragment(SimilarContentFragment.InnerSimilarContentFragment innerSimilarContentFragment);
}
