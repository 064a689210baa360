package cz.garrolix.androidtv.wizard;

/**
 * The component implements this to fill BaseWizardSetupFragment's injected fields.
 */
public interface BaseWizardSetupFragment_GeneratedInjector {
  void injectBaseWizardSetupFragment(BaseWizardSetupFragment baseWizardSetupFragment);
}
