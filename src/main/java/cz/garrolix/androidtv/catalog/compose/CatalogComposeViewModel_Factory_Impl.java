/*
 * Adapts CatalogComposeViewModel_Factory to the CatalogComposeViewModel.Factory interface, so code
 * holding only the interface can create a view model by catalogId. create(String) forwards to the
 * delegate's get. The two static methods wrap a new adapter in an InstanceFactory, which returns
 * that same adapter on every get.
 */
package cz.garrolix.androidtv.catalog.compose;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CatalogComposeViewModel_Factory_Impl implements CatalogComposeViewModel.Factory {
  private final CatalogComposeViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code obtains adapters only through the static
   * methods.
   */
  CatalogComposeViewModel_Factory_Impl(CatalogComposeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogComposeViewModel create(String catalogId) {
    return delegateFactory.get(catalogId);
  }

  public static Provider<CatalogComposeViewModel.Factory> create(
      CatalogComposeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogComposeViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same result as the static create, but typed as dagger.internal.Provider for callers
   * that need that type.
   */
  public static dagger.internal.Provider<CatalogComposeViewModel.Factory> createFactoryProvider(
      CatalogComposeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogComposeViewModel_Factory_Impl(delegateFactory));
  }
}
