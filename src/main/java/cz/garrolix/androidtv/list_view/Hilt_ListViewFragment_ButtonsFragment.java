package cz.garrolix.androidtv.list_view;

import cz.garrolix.androidtv.component.button.RectangleButtonsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ListViewFragment.ButtonsFragment. Its superclass is an entry point already and owns the component manager; this
 * only replaces inject(), so the fields of ListViewFragment.ButtonsFragment are filled along with the inherited ones.
 */
public abstract class Hilt_ListViewFragment_ButtonsFragment extends RectangleButtonsFragment {
  private boolean injected = false;

  Hilt_ListViewFragment_ButtonsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Flag is set before injecting, so repeat calls do nothing. The cast is not checked.
    if (!injected) {
      injected = true;
      ((ListViewFragment_ButtonsFragment_GeneratedInjector) this.generatedComponent()).injectListViewFragment_ButtonsFragment(UnsafeCasts.<ListViewFragment.ButtonsFragment>unsafeCast(this));
    }
  }
}
