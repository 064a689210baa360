/*
 * Holds the fully qualified class name used as BindsModule's lazy map key.
 */
package cz.garrolix.androidtv.main.menu;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.main.menu.MainViewModel";

  static MainViewModel keepFieldType;
}
