/*
 * Declares the hook that the dependency component calls to inject PhoneNumberFragment.
 */
package cz.garrolix.androidtv.login.sms.phone;

public interface PhoneNumberFragment_GeneratedInjector {
  void injectPhoneNumberFragment(PhoneNumberFragment phoneNumberFragment);
}
