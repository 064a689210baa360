package cz.garrolix.androidtv.epg.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for EpgDayView; fields are injected inside each constructor, so they are ready before
 * subclass constructor code runs.
 */
public abstract class Hilt_EpgDayView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_EpgDayView(Context context) {
    super(context);
    // Skipped in edit mode, where previews have no component; fields stay null.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EpgDayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EpgDayView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EpgDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    // Built lazily once; every later call returns the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Flag is set before injecting, so repeat or reentrant calls do nothing. The cast to
    // EpgDayView is not checked.
    if (!injected) {
      injected = true;
      ((EpgDayView_GeneratedInjector) this.generatedComponent()).injectEpgDayView(UnsafeCasts.<EpgDayView>unsafeCast(this));
    }
  }
}
