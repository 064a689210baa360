/*
 * Holds the class-name key used by BindsModule.binds, the fully qualified name of
 * LoginWelcomeViewModel2.
 */
package cz.garrolix.androidtv.login.entry;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginWelcomeViewModel2_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2";

  static LoginWelcomeViewModel2 keepFieldType;
}
