/*
 * Base FrameLayout for the EPG card view that gets its dependencies from Hilt as soon as it is
 * built. Each of the four constructors calls the matching FrameLayout constructor and then
 * inject(), except in a layout editor preview, where no component exists. inject() casts the
 * component to the card's injector interface and passes this view cast to LocalEpgCardView, so
 * only that subclass should extend it.
 */
package cz.garrolix.androidtv.player.epg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocalEpgCardView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector runs, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_LocalEpgCardView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_LocalEpgCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_LocalEpgCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_LocalEpgCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
   * Subclasses can override this. componentManager() calls it once and caches the result in the
   * field.
   */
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
      ((LocalEpgCardView_GeneratedInjector) generatedComponent()).injectLocalEpgCardView(UnsafeCasts.<LocalEpgCardView>unsafeCast(this));
    }
  }
}
