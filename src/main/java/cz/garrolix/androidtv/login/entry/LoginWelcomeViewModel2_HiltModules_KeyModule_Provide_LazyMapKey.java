/*
 * Holds the class-name key used by KeyModule.provide, identical to the BindsModule key so both map
 * entries line up.
 */
package cz.garrolix.androidtv.login.entry;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginWelcomeViewModel2_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2";

  static LoginWelcomeViewModel2 keepFieldType;
}
