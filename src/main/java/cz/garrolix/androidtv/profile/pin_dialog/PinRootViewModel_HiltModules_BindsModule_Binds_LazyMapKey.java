/*
 * Holds PinRootViewModel's fully qualified class name as the lazy map key string, assigned in the
 * static initializer.
 */
package cz.garrolix.androidtv.profile.pin_dialog;

public final class PinRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PinRootViewModel keepFieldType;

  static {
    lazyClassKeyName = "cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel";
  }

  public static String lazyClassKeyName;
}
