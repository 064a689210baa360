/*
 * Declares the one hook through which a CatalogComposeFragment gets its injected fields.
 */
package cz.garrolix.androidtv.catalog.compose;

public interface CatalogComposeFragment_GeneratedInjector {
  void injectCatalogComposeFragment(CatalogComposeFragment catalogComposeFragment);
}
