/*
 * Holds, as a string, the class name that keys EpgViewModel's entry from the binds module.
 */
package cz.garrolix.androidtv.epg;

public final class EpgViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EpgViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.epg.EpgViewModel";
}
