/*
 * Holds the class name string used as the lazy map key for KeyModule.provide.
 */
package cz.garrolix.androidtv.login.dev;

public final class ApiUrlViewModel2_HiltModules_KeyModule_Provide_LazyMapKey {
  static ApiUrlViewModel2 keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.dev.ApiUrlViewModel2";
}
