/*
 * Gives the view model's full class name as the string form of the lazy class key for the
 * ViewModel map entry.
 */
package cz.garrolix.androidtv.dialog.deactivated;

public final class DeviceDeactivatedDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel";

  @SuppressWarnings("unused")
  static DeviceDeactivatedDialogViewModel keepFieldType;
}
