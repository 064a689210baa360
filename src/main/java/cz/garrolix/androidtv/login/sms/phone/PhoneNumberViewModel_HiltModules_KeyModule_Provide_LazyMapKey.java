/*
 * Holds the string map key naming PhoneNumberViewModel for the marker entry; keepFieldType only
 * references the class.
 */
package cz.garrolix.androidtv.login.sms.phone;

public final class PhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel";
}
