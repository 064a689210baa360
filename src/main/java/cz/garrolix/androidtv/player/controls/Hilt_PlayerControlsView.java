/*
 * Base class for the FrameLayout-based PlayerControlsView that fills the view's injected members
 * while the view is being constructed. Every constructor calls inject() unless the view is in edit
 * mode. inject() asks the component manager, created on first use, for the component. It casts
 * that component to PlayerControlsView_GeneratedInjector and passes this view to it as a
 * PlayerControlsView. The injected flag turns any later call into a no-op.
 */
package cz.garrolix.androidtv.player.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerControlsView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set to true just before the injection call, so inject() performs injection at most once per
   * view, even if a subclass calls it again.
   */
  private boolean injected;

  Hilt_PlayerControlsView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_PlayerControlsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_PlayerControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_PlayerControlsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlayerControlsView_GeneratedInjector) generatedComponent()).injectPlayerControlsView(UnsafeCasts.<PlayerControlsView>unsafeCast(this));
    }
  }
}
