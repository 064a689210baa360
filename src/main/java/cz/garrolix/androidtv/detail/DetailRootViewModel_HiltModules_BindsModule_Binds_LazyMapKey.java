/*
 * Holds the class name string that serves as the lazy map key for the BindsModule binding.
 */
package cz.garrolix.androidtv.detail;

public final class DetailRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.detail.DetailRootViewModel";

  static DetailRootViewModel keepFieldType;
}
