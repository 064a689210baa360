/*
 * Supplies the class name string used as the lazy map key for the flag binding.
 */
package cz.garrolix.androidtv.epg.select_day;

public final class EpgSelectDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EpgSelectDayViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel";
}
