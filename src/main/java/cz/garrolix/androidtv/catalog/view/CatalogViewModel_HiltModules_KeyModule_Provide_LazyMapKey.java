/*
 * Names CatalogViewModel as a string key; keepFieldType keeps the class referenced.
 */
package cz.garrolix.androidtv.catalog.view;

public final class CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CatalogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.catalog.view.CatalogViewModel";
}
