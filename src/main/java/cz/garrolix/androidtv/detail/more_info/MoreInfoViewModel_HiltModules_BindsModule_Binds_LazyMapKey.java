/*
 * Holds the class name string used as the lazy map key for the BindsModule entry.
 */
package cz.garrolix.androidtv.detail.more_info;

public final class MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel";

  static MoreInfoViewModel keepFieldType;
}
