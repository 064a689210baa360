/*
 * Declares the one hook through which the nested CatalogFragment.InnerCatalogFragment gets its
 * injected fields.
 */
package cz.garrolix.androidtv.catalog.view;

public interface CatalogFragment_InnerCatalogFragment_GeneratedInjector {
  void injectCatalogFragment_InnerCatalogFragment(
      CatalogFragment.InnerCatalogFragment innerCatalogFragment);
}
