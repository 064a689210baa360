/*
 * Declares the single method through which an AccountInactiveDisabledFragment receives its
 * injected fields.
 */
package cz.garrolix.androidtv.login.inactive_disabled;

public interface AccountInactiveDisabledFragment_GeneratedInjector {
  void injectAccountInactiveDisabledFragment(AccountInactiveDisabledFragment accountInactiveDisabledFragment);
}
