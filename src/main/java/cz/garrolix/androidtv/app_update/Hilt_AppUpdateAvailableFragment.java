package cz.garrolix.androidtv.app_update;

import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseWizardSetupFragment is itself an entry point and owns the component manager; this class only adds the
 * injection of AppUpdateAvailableFragment's own members.
 */
public abstract class Hilt_AppUpdateAvailableFragment extends BaseWizardSetupFragment {
  private boolean injected = false;

  Hilt_AppUpdateAvailableFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppUpdateAvailableFragment_GeneratedInjector) this.generatedComponent()).injectAppUpdateAvailableFragment(UnsafeCasts.<AppUpdateAvailableFragment>unsafeCast(this));
    }
  }
}
