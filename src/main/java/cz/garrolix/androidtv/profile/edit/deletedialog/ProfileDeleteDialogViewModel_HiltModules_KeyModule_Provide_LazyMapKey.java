/*
 * Binary name of ProfileDeleteDialogViewModel as text, matching KeyModule's lazy class key.
 */
package cz.garrolix.androidtv.profile.edit.deletedialog;

public final class ProfileDeleteDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileDeleteDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel";
}
