/*
 * Holds SearchViewModel's class name as the string map key for KeyModule.provide.
 */
package cz.garrolix.androidtv.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}
