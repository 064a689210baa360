/*
 * Base view for PvrItemView that uses Hilt to fill the view's injected fields while it is being
 * constructed. Each constructor first calls the matching ConstraintLayout constructor and then
 * inject(). inject() lazily builds a ViewComponentManager, gets the component from it, and passes
 * this view, cast to PvrItemView, to injectPvrItemView. The injected flag makes injection run at
 * most once per instance.
 */
package cz.garrolix.androidtv.pvr.adapter;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PvrItemView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Guards inject(): once it is true, later calls do nothing.
   */
  private boolean injected = false;

  Hilt_PvrItemView(Context context) {
    super(context);
    // Skipped when isInEditMode() is true, as in a layout editor preview, so the view can render
    // without injection.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_PvrItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_PvrItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_PvrItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Stays null until componentManager() first creates it.
   */
  private ViewComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazy creation. The constructors reach this point through inject() and generatedComponent(),
    // so the field is set during construction unless the view is in edit mode.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so if that call throws, a later inject() will
      // not try again.
      injected = true;
      ((PvrItemView_GeneratedInjector) generatedComponent()).injectPvrItemView(UnsafeCasts.<PvrItemView>unsafeCast(this));
    }
  }
}
