/*
 * Keeps the fully qualified class name of ForgottenMethodsViewModel as the lazy map key string,
 * set by the static initializer; keepFieldType is typed with that class.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.select;

public final class ForgottenMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ForgottenMethodsViewModel keepFieldType;

  static {
    lazyClassKeyName = "cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel";
  }

  public static String lazyClassKeyName;
}
