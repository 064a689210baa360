/*
 * Declares the method through which the injection component fills an AutomaticLoginActivity's
 * fields.
 */
package cz.garrolix.androidtv.login.automatic;

public interface AutomaticLoginActivity_GeneratedInjector {
  void injectAutomaticLoginActivity(AutomaticLoginActivity automaticLoginActivity);
}
