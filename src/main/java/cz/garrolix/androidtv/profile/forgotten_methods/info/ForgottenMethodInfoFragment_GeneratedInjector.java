package cz.garrolix.androidtv.profile.forgotten_methods.info;

/**
 * The component implements this to fill ForgottenMethodInfoFragment's injected fields.
 */
public interface ForgottenMethodInfoFragment_GeneratedInjector {
  void injectForgottenMethodInfoFragment(ForgottenMethodInfoFragment forgottenMethodInfoFragment);
}
