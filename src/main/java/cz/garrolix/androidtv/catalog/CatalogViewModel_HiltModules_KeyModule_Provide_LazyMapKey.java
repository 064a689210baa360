/*
 * Names CatalogViewModel's class as a string key for the KeyModule map entry.
 */
package cz.garrolix.androidtv.catalog;

public final class CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CatalogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.catalog.CatalogViewModel";
}
