/*
 * Implements CatalogViewModel.Factory by forwarding create calls to a CatalogViewModel_Factory, so
 * callers see only the four runtime arguments. The two static methods each wrap one new instance
 * in an InstanceFactory, which returns that same instance on every get.
 */
package cz.garrolix.androidtv.catalog;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory_Impl implements CatalogViewModel.Factory {
  private final CatalogViewModel_Factory delegateFactory;

  /**
   * Package-private, so instances come from the static methods below.
   */
  CatalogViewModel_Factory_Impl(CatalogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogViewModel create(String catalogId, boolean isOverlayMessageEnabled,
      boolean isPartnerLogoEnabled, boolean isLastPlayedChannelEnabled) {
    return delegateFactory.get(catalogId, isOverlayMessageEnabled, isPartnerLogoEnabled, isLastPlayedChannelEnabled);
  }

  public static Provider<CatalogViewModel.Factory> create(CatalogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CatalogViewModel.Factory> createFactoryProvider(
      CatalogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogViewModel_Factory_Impl(delegateFactory));
  }
}
