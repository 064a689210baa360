/*
 * Pairs the view model's fully qualified class name, the string form of its lazy map key, with a
 * static field of that type.
 */
package cz.garrolix.androidtv.login.entry;

public final class LoginActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.entry.LoginActivityViewModel";
}
