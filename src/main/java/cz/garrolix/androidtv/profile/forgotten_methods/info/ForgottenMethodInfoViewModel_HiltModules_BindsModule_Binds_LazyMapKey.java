/*
 * Stores the view model's fully qualified class name as the lazy map key string, assigned once in
 * the static initializer; keepFieldType carries the view model type.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.info;

public final class ForgottenMethodInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ForgottenMethodInfoViewModel keepFieldType;

  static {
    lazyClassKeyName = "cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel";
  }

  public static String lazyClassKeyName;
}
