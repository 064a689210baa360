package cz.garrolix.androidtv.profile.edit;

import cz.garrolix.androidtv.component.button.RectangleButtonsFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * RectangleButtonsFragment is itself an entry point and owns the component manager; this class only adds the
 * injection of ProfileEditButtonsFragment's own members.
 */
public abstract class Hilt_ProfileEditFragment_ProfileEditButtonsFragment extends RectangleButtonsFragment {
  private boolean injected = false;

  Hilt_ProfileEditFragment_ProfileEditButtonsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileEditFragment_ProfileEditButtonsFragment_GeneratedInjector) this.generatedComponent()).injectProfileEditFragment_ProfileEditButtonsFragment(UnsafeCasts.<ProfileEditFragment.ProfileEditButtonsFragment>unsafeCast(this));
    }
  }
}
