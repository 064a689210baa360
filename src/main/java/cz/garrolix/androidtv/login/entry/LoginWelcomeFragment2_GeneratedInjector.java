/*
 * Declares the method a Dagger component implements to fill LoginWelcomeFragment2's injected
 * fields.
 */
package cz.garrolix.androidtv.login.entry;

public interface LoginWelcomeFragment2_GeneratedInjector {
  void injectLoginWelcomeFragment2(LoginWelcomeFragment2 loginWelcomeFragment2);
}
