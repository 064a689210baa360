package cz.garrolix.androidtv.profile.forgotten_methods.select;

/**
 * The component implements this to fill ForgottenMethodsFragment's injected fields.
 */
public interface ForgottenMethodsFragment_GeneratedInjector {
  void injectForgottenMethodsFragment(ForgottenMethodsFragment forgottenMethodsFragment);
}
