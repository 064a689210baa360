package cz.garrolix.androidtv.catalog.compose;

public final class CatalogComposeViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * This class should be unused. It exists only as a type to be used as a map key in {@link CatalogComposeViewModel_HiltModules.BindsModule}.
   */
  static CatalogComposeViewModel keepFieldType;

  /**
   * This string must equal the view model's fully qualified name. Renaming or moving the class
   * without updating it breaks the lazy key lookup.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel";
}
