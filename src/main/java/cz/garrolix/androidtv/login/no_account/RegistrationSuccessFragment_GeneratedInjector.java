/*
 * Declares one method that takes a RegistrationSuccessFragment so an implementing component can
 * set its injected fields.
 */
package cz.garrolix.androidtv.login.no_account;

public interface RegistrationSuccessFragment_GeneratedInjector {
  void injectRegistrationSuccessFragment(RegistrationSuccessFragment registrationSuccessFragment);
}
