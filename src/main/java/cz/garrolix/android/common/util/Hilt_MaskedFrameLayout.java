/*
 * FrameLayout base that has Hilt inject MaskedFrameLayout members while the view is being
 * constructed. Every constructor calls the matching FrameLayout constructor first, then inject().
 * The component manager is created lazily on first use. It supplies the view component that is
 * cast to the injector and used to fill in the fields.
 */
package cz.garrolix.android.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MaskedFrameLayout extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs. It is then filled from createComponentManager(),
   * which a subclass may override.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_MaskedFrameLayout(Context context) {
    super(context);
    // isInEditMode() is true when a layout preview tool draws the view. Injection is skipped
    // there, so injected fields stay unset in previews. The other three constructors use the same
    // check.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_MaskedFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_MaskedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_MaskedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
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
      // The flag is set before the injector runs, so further inject() calls, including re-entrant
      // ones, do nothing. The unchecked cast holds only when this object really is a
      // MaskedFrameLayout.
      injected = true;
      ((MaskedFrameLayout_GeneratedInjector) generatedComponent())
          .injectMaskedFrameLayout(UnsafeCasts.<MaskedFrameLayout>unsafeCast(this));
    }
  }
}
