/*
 * Pairs the view model's fully qualified class name, used as its lazy map key string, with a
 * static field of its type.
 */
package cz.garrolix.androidtv.login.entry;

public final class LoginSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.entry.LoginSharedViewModel";
}
