/*
 * Base view over FrameLayout that injects its own dependencies from a Hilt view component as soon
 * as it is built. Every constructor calls the matching FrameLayout constructor and then inject.
 * inject gets the component from a ViewComponentManager that is created on first use, and passes
 * this object, cast to TrackItemView, to TrackItemView_GeneratedInjector.
 */
package cz.garrolix.androidtv.player.tracks.grid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrackItemView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector runs, so any later or re-entrant inject call does nothing.
   */
  private boolean injected;

  Hilt_TrackItemView(Context context) {
    super(context);
    // No injection happens while isInEditMode is true, as in a layout preview.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_TrackItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_TrackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_TrackItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
      // The component must implement TrackItemView_GeneratedInjector, or the cast below throws
      // ClassCastException.
      injected = true;
      ((TrackItemView_GeneratedInjector) generatedComponent()).injectTrackItemView(UnsafeCasts.<TrackItemView>unsafeCast(this));
    }
  }
}
