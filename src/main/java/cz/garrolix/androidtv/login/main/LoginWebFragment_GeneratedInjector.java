/*
 * Component entry point that injects fields into a LoginWebFragment.
 */
package cz.garrolix.androidtv.login.main;

public interface LoginWebFragment_GeneratedInjector {
  void injectLoginWebFragment(LoginWebFragment loginWebFragment);
}
