/*
 * Class-name key for KeyModule's map entry, with a field referencing the view model type.
 */
package cz.garrolix.androidtv.entry;

public final class EntryActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EntryActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.entry.EntryActivityViewModel";
}
