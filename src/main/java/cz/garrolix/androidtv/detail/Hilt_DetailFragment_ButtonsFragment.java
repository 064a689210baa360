package cz.garrolix.androidtv.detail;

import cz.garrolix.androidtv.component.button.RectangleButtonsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ButtonsFragment. Its superclass is itself an entry point and owns the component manager, so
 * this class only adds the injection of ButtonsFragment's own fields.
 */
public abstract class Hilt_DetailFragment_ButtonsFragment extends RectangleButtonsFragment {
  private boolean injected = false;

  Hilt_DetailFragment_ButtonsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DetailFragment_ButtonsFragment_GeneratedInjector) this.generatedComponent()).injectDetailFragment_ButtonsFragment(UnsafeCasts.<DetailFragment.ButtonsFragment>unsafeCast(this));
    }
  }
}
