/*
 * Holds the lazy map key name for the KeyModule entry, plus a class-typed field.
 */
package cz.garrolix.androidtv.login.main;

public final class LoginWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.main.LoginWebViewModel";

  static LoginWebViewModel keepFieldType;
}
