package cz.garrolix.androidtv.catalog.compose;

public final class CatalogComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This class should be unused. It exists only as a type to be used as a map key in {@link CatalogComposeViewModel_HiltModules.KeyModule}.
   */
  static CatalogComposeViewModel keepFieldType;

  /**
   * Must match CatalogComposeViewModel's fully qualified name, the same as the binds-module key.
   * If the two diverge, the key set and the factory map disagree.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel";
}
