/*
 * Component entry point that injects fields into a LoginFragment.
 */
package cz.garrolix.androidtv.login.main;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
