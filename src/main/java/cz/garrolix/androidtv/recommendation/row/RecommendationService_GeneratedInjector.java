package cz.garrolix.androidtv.recommendation.row;

/**
 * Implemented by the component, this fills all injected fields of RecommendationService in one call.
 */
public interface RecommendationService_GeneratedInjector {
  void injectRecommendationService(RecommendationService recommendationService);
}
