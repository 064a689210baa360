/*
 * Pairs the view model's fully qualified class name, the string form of its lazy map key, with a
 * static field of the view model type.
 */
package cz.garrolix.androidtv.login.entry;

public final class LoginActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.entry.LoginActivityViewModel";
}
