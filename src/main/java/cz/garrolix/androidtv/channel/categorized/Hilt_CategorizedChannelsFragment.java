package cz.garrolix.androidtv.channel.categorized;

import cz.garrolix.androidtv.base.BaseFilteredGridFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CategorizedChannelsFragment. Its superclass is an entry point already and owns the component manager; this
 * only replaces inject(), so the fields of CategorizedChannelsFragment are filled along with the inherited ones.
 */
public abstract class Hilt_CategorizedChannelsFragment extends BaseFilteredGridFragment {
  private boolean injected = false;

  Hilt_CategorizedChannelsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Flag is set before injecting, so repeat calls do nothing. The cast is not checked.
    if (!injected) {
      injected = true;
      ((CategorizedChannelsFragment_GeneratedInjector) this.generatedComponent()).injectCategorizedChannelsFragment(UnsafeCasts.<CategorizedChannelsFragment>unsafeCast(this));
    }
  }
}
