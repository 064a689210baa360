/*
 * Declares the hook a Dagger component implements to fill InnerCatalogFragment's injected fields.
 */
package cz.garrolix.androidtv.catalog;

public interface CatalogFragment_InnerCatalogFragment_GeneratedInjector {
  void injectCatalogFragment_InnerCatalogFragment(
      CatalogFragment.InnerCatalogFragment innerCatalogFragment);
}
