/*
 * Declares the method a Dagger component implements to fill LoginActivity's injected fields.
 */
package cz.garrolix.androidtv.login.entry;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
