package cz.garrolix.androidtv.detail.episode;

import cz.garrolix.androidtv.component.button.RectangleButtonsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ButtonsFragment. Its superclass is itself an entry point and owns the component manager, so
 * this class only adds the injection of ButtonsFragment's own fields.
 */
public abstract class Hilt_EpisodesInfoFragment_ButtonsFragment extends RectangleButtonsFragment {
  private boolean injected = false;

  Hilt_EpisodesInfoFragment_ButtonsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EpisodesInfoFragment_ButtonsFragment_GeneratedInjector) this.generatedComponent()).injectEpisodesInfoFragment_ButtonsFragment(UnsafeCasts.<EpisodesInfoFragment.ButtonsFragment>unsafeCast(this));
    }
  }
}
