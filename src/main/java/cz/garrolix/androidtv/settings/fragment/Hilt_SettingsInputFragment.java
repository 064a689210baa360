package cz.garrolix.androidtv.settings.fragment;

import cz.garrolix.androidtv.base.BaseInputFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseInputFragment is itself an entry point and owns the component manager; this class only adds the
 * injection of SettingsInputFragment's own members.
 */
public abstract class Hilt_SettingsInputFragment extends BaseInputFragment {
  private boolean injected = false;

  Hilt_SettingsInputFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsInputFragment_GeneratedInjector) this.generatedComponent()).injectSettingsInputFragment(UnsafeCasts.<SettingsInputFragment>unsafeCast(this));
    }
  }
}
