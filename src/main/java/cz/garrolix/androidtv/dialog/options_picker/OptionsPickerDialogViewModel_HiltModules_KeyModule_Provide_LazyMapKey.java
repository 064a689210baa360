/*
 * Gives the class-name key for KeyModule's map entry, with a field referencing the view model
 * type.
 */
package cz.garrolix.androidtv.dialog.options_picker;

public final class OptionsPickerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OptionsPickerDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel";
}
