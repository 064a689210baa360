/*
 * Holds the class name string used as the lazy map key for BindsModule.binds.
 */
package cz.garrolix.androidtv.login.automatic;

public final class AutomaticLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AutomaticLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel";
}
