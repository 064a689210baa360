/*
 * Base class for the FrameLayout-based AdControlView that fills the view's injected members during
 * construction. Each of the four constructors calls inject() unless isInEditMode() is true.
 * inject() gets the component through the lazily created ViewComponentManager and casts it to
 * AdControlView_GeneratedInjector. It then hands over this view, cast to AdControlView, so the
 * view's members are filled in.
 */
package cz.garrolix.androidtv.player.controls.vast;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdControlView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so injection runs at most once for this view; it is set before the injector is
   * called.
   */
  private boolean injected;

  Hilt_AdControlView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_AdControlView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_AdControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_AdControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on the first call, normally the inject() call made from a
    // constructor, and reused afterwards, so every component lookup goes through the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdControlView_GeneratedInjector) generatedComponent()).injectAdControlView(UnsafeCasts.<AdControlView>unsafeCast(this));
    }
  }
}
