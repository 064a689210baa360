/*
 * Component entry point that injects fields into a LoginCredentialsFragment.
 */
package cz.garrolix.androidtv.login.main;

public interface LoginCredentialsFragment_GeneratedInjector {
  void injectLoginCredentialsFragment(LoginCredentialsFragment loginCredentialsFragment);
}
