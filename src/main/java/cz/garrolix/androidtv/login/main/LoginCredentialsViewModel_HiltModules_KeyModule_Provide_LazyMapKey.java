/*
 * Holds the lazy map key name for the KeyModule entry, plus a field typed with the class.
 */
package cz.garrolix.androidtv.login.main;

public final class LoginCredentialsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.main.LoginCredentialsViewModel";

  static LoginCredentialsViewModel keepFieldType;
}
