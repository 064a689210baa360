/*
 * Records ProfileSelectViewModel's fully qualified name, the lazy map key for KeyModule.provide.
 */
package cz.garrolix.androidtv.profile.select;

public final class ProfileSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.profile.select.ProfileSelectViewModel";
}
