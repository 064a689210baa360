/*
 * Builds CatalogComposeViewModel instances from a catalogId given at call time plus four
 * dependencies taken from Providers. get combines the caller's catalogId with a fresh value from
 * each provider and passes all five to newInstance, which calls the view model constructor. It
 * implements no Factory interface, because its get needs an argument.
 * CatalogComposeViewModel_Factory_Impl wraps it to serve as CatalogComposeViewModel.Factory.
 */
package cz.garrolix.androidtv.catalog.compose;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import javax.inject.Provider;

public final class CatalogComposeViewModel_Factory {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  private final Provider<StringProvider> stringProvider;

  public CatalogComposeViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<StringProvider> stringProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.detailResolverProvider = detailResolverProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * For example, get("x") yields a view model for catalog x, with repository, bus, resolver and
   * strings taken from the providers at that moment. The catalogId is passed on unchecked, so null
   * goes through as-is.
   */
  public CatalogComposeViewModel get(String catalogId) {
    return newInstance(catalogId, contentRepositoryProvider.get(), screenManagerBusProvider.get(), detailResolverProvider.get(), stringProvider.get());
  }

  public static CatalogComposeViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<StringProvider> stringProvider) {
    return new CatalogComposeViewModel_Factory(contentRepositoryProvider, screenManagerBusProvider, detailResolverProvider, stringProvider);
  }

  /**
   * The argument order mirrors the CatalogComposeViewModel constructor. Adding a dependency means
   * changing the fields, the constructor, get, create and this method together.
   */
  public static CatalogComposeViewModel newInstance(String catalogId,
      ContentRepository contentRepository, ScreenManagerBus screenManagerBus,
      DetailResolver detailResolver, StringProvider stringProvider) {
    return new CatalogComposeViewModel(catalogId, contentRepository, screenManagerBus, detailResolver, stringProvider);
  }
}
