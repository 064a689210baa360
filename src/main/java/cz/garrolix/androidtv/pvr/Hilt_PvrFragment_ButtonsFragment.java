package cz.garrolix.androidtv.pvr;

import cz.garrolix.androidtv.component.button.RectangleButtonsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PvrFragment.ButtonsFragment. Its superclass is an entry point already and owns the component manager; this
 * only replaces inject(), so the fields of PvrFragment.ButtonsFragment are filled along with the inherited ones.
 */
public abstract class Hilt_PvrFragment_ButtonsFragment extends RectangleButtonsFragment {
  private boolean injected = false;

  Hilt_PvrFragment_ButtonsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Flag is set before injecting, so repeat calls do nothing. The cast is not checked.
    if (!injected) {
      injected = true;
      ((PvrFragment_ButtonsFragment_GeneratedInjector) this.generatedComponent()).injectPvrFragment_ButtonsFragment(UnsafeCasts.<PvrFragment.ButtonsFragment>unsafeCast(this));
    }
  }
}
