/*
 * Holds the lazy KeyModule map key as a class-name string, with a field of the ExitDialogViewModel
 * type.
 */
package cz.garrolix.androidtv.dialog.exit;

public final class ExitDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExitDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel";
}
