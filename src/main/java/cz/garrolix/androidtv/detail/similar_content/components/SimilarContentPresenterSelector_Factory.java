/*
 * Builds a SimilarContentPresenterSelector around one SmallPosterListRowPresenter. get() asks the
 * stored provider for a presenter on every call and passes it to newInstance. Each selector
 * therefore receives whatever the provider hands out, fresh or shared according to its binding.
 * create only wraps the provider and resolves nothing.
 */
package cz.garrolix.androidtv.detail.similar_content.components;

import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimilarContentPresenterSelector_Factory implements Factory<SimilarContentPresenterSelector> {
  private final Provider<SmallPosterListRowPresenter> posterListRowPresenterProvider;

  public SimilarContentPresenterSelector_Factory(
      Provider<SmallPosterListRowPresenter> posterListRowPresenterProvider) {
    this.posterListRowPresenterProvider = posterListRowPresenterProvider;
  }

  @Override
  public SimilarContentPresenterSelector get() {
    return newInstance(posterListRowPresenterProvider.get());
  }

  public static SimilarContentPresenterSelector_Factory create(
      Provider<SmallPosterListRowPresenter> posterListRowPresenterProvider) {
    return new SimilarContentPresenterSelector_Factory(posterListRowPresenterProvider);
  }

  // Constructs the selector directly, for callers that already hold a presenter and need no
  // provider.
  public static SimilarContentPresenterSelector newInstance(
      SmallPosterListRowPresenter posterListRowPresenter) {
    return new SimilarContentPresenterSelector(posterListRowPresenter);
  }
}
