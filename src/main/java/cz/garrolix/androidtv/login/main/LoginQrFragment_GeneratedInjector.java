/*
 * Component entry point that injects fields into a LoginQrFragment.
 */
package cz.garrolix.androidtv.login.main;

public interface LoginQrFragment_GeneratedInjector {
  void injectLoginQrFragment(LoginQrFragment loginQrFragment);
}
