package cz.garrolix.androidtv.wizard;

/**
 * The component implements this to fill LoginWizardActivity's injected fields.
 */
public interface LoginWizardActivity_GeneratedInjector {
  void injectLoginWizardActivity(LoginWizardActivity loginWizardActivity);
}
