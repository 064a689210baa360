/*
 * Declares the one hook through which a CatalogFragment gets its injected fields.
 */
package cz.garrolix.androidtv.catalog.view;

public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}
