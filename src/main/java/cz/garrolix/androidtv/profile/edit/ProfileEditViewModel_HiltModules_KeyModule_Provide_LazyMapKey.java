/*
 * Binary name of ProfileEditViewModel, the string form of KeyModule's lazy class key.
 */
package cz.garrolix.androidtv.profile.edit;

public final class ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileEditViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.profile.edit.ProfileEditViewModel";
}
