/*
 * Keeps CatalogViewModel referenced and records its class name as the lazy map key.
 */
package cz.garrolix.androidtv.catalog;

public final class CatalogViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static CatalogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.catalog.CatalogViewModel";
}
