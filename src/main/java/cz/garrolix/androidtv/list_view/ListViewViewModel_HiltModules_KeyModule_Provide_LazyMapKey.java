/*
 * Supplies the class name string used as the lazy map key for the flag binding.
 */
package cz.garrolix.androidtv.list_view;

public final class ListViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ListViewViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.list_view.ListViewViewModel";
}
