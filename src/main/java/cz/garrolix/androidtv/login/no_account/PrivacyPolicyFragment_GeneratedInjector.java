/*
 * Declares one method that takes a PrivacyPolicyFragment so an implementing component can set its
 * injected fields.
 */
package cz.garrolix.androidtv.login.no_account;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
