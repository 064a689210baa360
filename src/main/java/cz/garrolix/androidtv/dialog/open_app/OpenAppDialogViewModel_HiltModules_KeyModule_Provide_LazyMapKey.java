/*
 * Holds the lazy KeyModule map key as a class-name string, with a field of the
 * OpenAppDialogViewModel type.
 */
package cz.garrolix.androidtv.dialog.open_app;

public final class OpenAppDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OpenAppDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel";
}
