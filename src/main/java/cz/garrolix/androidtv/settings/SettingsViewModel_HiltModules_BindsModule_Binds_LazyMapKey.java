/*
 * Holds the SettingsViewModel type and class name for BindsModule's lazy map key.
 */
package cz.garrolix.androidtv.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.settings.SettingsViewModel";
}
