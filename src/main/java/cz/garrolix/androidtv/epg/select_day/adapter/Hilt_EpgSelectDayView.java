/*
 * A FrameLayout base that fills EpgSelectDayView's injected fields while it is constructed. Each
 * constructor passes its arguments to FrameLayout and then, outside edit mode, calls inject.
 * inject asks the lazily created ViewComponentManager for its component. It casts that component
 * to EpgSelectDayView_GeneratedInjector and passes it this view, cast to EpgSelectDayView.
 */
package cz.garrolix.androidtv.epg.select_day.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EpgSelectDayView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject so that later calls do nothing once the first has run.
   */
  private boolean injected = false;

  Hilt_EpgSelectDayView(Context context) {
    super(context);
    // In edit mode injection is skipped, so injected fields stay unset there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EpgSelectDayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EpgSelectDayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EpgSelectDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Subclasses may override this to supply another manager; the false argument goes to
   * ViewComponentManager unchanged.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on the first request and kept, so every later call returns the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so it stays true even if injection throws.
      injected = true;
      EpgSelectDayView_GeneratedInjector injector = ((EpgSelectDayView_GeneratedInjector) generatedComponent());
      EpgSelectDayView epgSelectDayView = UnsafeCasts.<EpgSelectDayView>unsafeCast(this);
      injector.injectEpgSelectDayView(epgSelectDayView);
    }
  }
}
