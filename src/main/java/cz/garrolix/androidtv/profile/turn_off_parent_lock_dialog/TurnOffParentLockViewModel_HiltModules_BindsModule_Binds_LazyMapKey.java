/*
 * Holds TurnOffParentLockViewModel's fully qualified name, used as the lazy class key for
 * BindsModule.binds, plus a field typed with that class.
 */
package cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog;

public final class TurnOffParentLockViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TurnOffParentLockViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel";
}
