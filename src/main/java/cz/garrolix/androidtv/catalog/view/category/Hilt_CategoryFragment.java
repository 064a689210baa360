package cz.garrolix.androidtv.catalog.view.category;

import cz.garrolix.androidtv.base.BaseFilteredGridFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CategoryFragment. Its superclass is itself an entry point and owns the component manager, so
 * this class only adds the injection of CategoryFragment's own fields.
 */
public abstract class Hilt_CategoryFragment extends BaseFilteredGridFragment {
  private boolean injected = false;

  Hilt_CategoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CategoryFragment_GeneratedInjector) this.generatedComponent()).injectCategoryFragment(UnsafeCasts.<CategoryFragment>unsafeCast(this));
    }
  }
}
