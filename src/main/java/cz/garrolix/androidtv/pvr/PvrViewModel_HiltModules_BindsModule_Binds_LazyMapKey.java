/*
 * Holds PvrViewModel's fully qualified name, the lazy map key for BindsModule.binds.
 */
package cz.garrolix.androidtv.pvr;

public final class PvrViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PvrViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.pvr.PvrViewModel";
}
