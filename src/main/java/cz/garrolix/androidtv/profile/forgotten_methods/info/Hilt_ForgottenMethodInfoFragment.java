package cz.garrolix.androidtv.profile.forgotten_methods.info;

import cz.garrolix.androidtv.base.BaseInputFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseInputFragment is itself an entry point and owns the component manager; this class only adds the
 * injection of ForgottenMethodInfoFragment's own members.
 */
public abstract class Hilt_ForgottenMethodInfoFragment extends BaseInputFragment {
  private boolean injected = false;

  Hilt_ForgottenMethodInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgottenMethodInfoFragment_GeneratedInjector) this.generatedComponent()).injectForgottenMethodInfoFragment(UnsafeCasts.<ForgottenMethodInfoFragment>unsafeCast(this));
    }
  }
}
