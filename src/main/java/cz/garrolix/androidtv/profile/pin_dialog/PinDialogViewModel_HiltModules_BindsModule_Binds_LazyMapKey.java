/*
 * Holds PinDialogViewModel's fully qualified class name as the lazy map key string, assigned in
 * the static initializer.
 */
package cz.garrolix.androidtv.profile.pin_dialog;

public final class PinDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PinDialogViewModel keepFieldType;

  static {
    lazyClassKeyName = "cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel";
  }

  public static String lazyClassKeyName;
}
