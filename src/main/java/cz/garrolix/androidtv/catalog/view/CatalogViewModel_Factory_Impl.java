/*
 * Adapts CatalogViewModel_Factory to the CatalogViewModel.Factory interface, so callers pass only
 * the catalog id and three flags while the delegate fills in the injected services.
 */
package cz.garrolix.androidtv.catalog.view;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory_Impl implements CatalogViewModel.Factory {
  private final CatalogViewModel_Factory delegateFactory;

  CatalogViewModel_Factory_Impl(CatalogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogViewModel create(String catalogId, boolean isOverlayMessageEnabled,
      boolean isPartnerLogoEnabled, boolean isLastPlayedChannelEnabled) {
    return delegateFactory.get(catalogId, isOverlayMessageEnabled, isPartnerLogoEnabled, isLastPlayedChannelEnabled);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, whose get returns that same
   * adapter every time; they differ only in the Provider type returned.
   */
  public static Provider<CatalogViewModel.Factory> create(
      CatalogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CatalogViewModel.Factory> createFactoryProvider(
      CatalogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogViewModel_Factory_Impl(delegateFactory));
  }
}
