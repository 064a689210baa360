/*
 * Declares the hook a Dagger component implements to inject CatalogFragment's fields.
 */
package cz.garrolix.androidtv.catalog;

public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}
