/*
 * Holds the class-name key for KeyModule's map entry, plus a field referencing the view model
 * type.
 */
package cz.garrolix.androidtv.dialog.reset_settings;

public final class ResetSettingsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResetSettingsDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel";
}
