/*
 * Keeps the view model's class name as the lazy key for the KeyModule binding.
 */
package cz.garrolix.androidtv.main;

public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MainActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.main.MainActivityViewModel";
}
