/*
 * Holds SearchViewModel's class name as the string map key for BindsModule.binds.
 */
package cz.garrolix.androidtv.search;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}
