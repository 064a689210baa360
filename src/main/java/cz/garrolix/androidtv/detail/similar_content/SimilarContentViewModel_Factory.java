/*
 * Builds a SimilarContentViewModel from three Providers. get() pulls an application Context, a
 * ContentRepository and a DetailResolver, in that order, and passes them to newInstance, which
 * calls the constructor. create only wraps the providers, so no dependency is fetched until get()
 * runs, and every get() call yields a new view model.
 */
package cz.garrolix.androidtv.detail.similar_content;

import android.content.Context;

import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.androidtv.detail.DetailResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimilarContentViewModel_Factory implements Factory<SimilarContentViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  public SimilarContentViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DetailResolver> detailResolverProvider) {
    this.appContextProvider = appContextProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.detailResolverProvider = detailResolverProvider;
  }

  @Override
  public SimilarContentViewModel get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the later ones
    // from being queried and no view model is built.
    return newInstance(appContextProvider.get(), contentRepositoryProvider.get(), detailResolverProvider.get());
  }

  public static SimilarContentViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DetailResolver> detailResolverProvider) {
    return new SimilarContentViewModel_Factory(appContextProvider, contentRepositoryProvider, detailResolverProvider);
  }

  // Lets a caller that already holds the three objects build the view model without going through
  // providers.
  public static SimilarContentViewModel newInstance(Context appContext,
      ContentRepository contentRepository, DetailResolver detailResolver) {
    return new SimilarContentViewModel(appContext, contentRepository, detailResolver);
  }
}
