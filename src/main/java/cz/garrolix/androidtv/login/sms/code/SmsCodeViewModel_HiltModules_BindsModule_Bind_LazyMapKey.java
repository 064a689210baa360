/*
 * Holds the string map key naming SmsCodeViewModel for its factory entry; keepFieldType only
 * references the class.
 */
package cz.garrolix.androidtv.login.sms.code;

public final class SmsCodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static SmsCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel";
}
