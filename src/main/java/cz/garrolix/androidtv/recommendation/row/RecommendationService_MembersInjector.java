/*
 * Fills RecommendationService's single contentRepository field. injectMembers takes one value from
 * the stored provider and hands it to the static setter, which the component may also call
 * directly.
 */
package cz.garrolix.androidtv.recommendation.row;

import cz.garrolix.android.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of RecommendationService, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class RecommendationService_MembersInjector implements MembersInjector<RecommendationService> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public RecommendationService_MembersInjector(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Stores the provider without calling it, so values are fetched only when injectMembers runs.
   */
  public static MembersInjector<RecommendationService> create(Provider<ContentRepository> contentRepositoryProvider) {
    return new RecommendationService_MembersInjector(contentRepositoryProvider);
  }

  @Override
  public void injectMembers(RecommendationService instance) {
    injectContentRepository(instance, contentRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null repository is stored as it is.
   */
  public static void injectContentRepository(RecommendationService instance, ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }
}
