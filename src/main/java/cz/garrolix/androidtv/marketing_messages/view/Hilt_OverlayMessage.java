/*
 * Base class for the OverlayMessage layout that has Hilt fill its fields as soon as the view is
 * constructed. Each of the four constructors first runs the ConstraintLayout constructor, then
 * calls inject unless the view is in edit mode. inject gets the component through
 * componentManager, which creates the ViewComponentManager on first use. It then injects this
 * object, cast to OverlayMessage. The injected flag makes any later call to inject do nothing.
 */
package cz.garrolix.androidtv.marketing_messages.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OverlayMessage extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_OverlayMessage(Context context) {
    super(context);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  Hilt_OverlayMessage(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  Hilt_OverlayMessage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  Hilt_OverlayMessage(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply its own manager. componentManager calls this at most once
   * per view, because it caches the result.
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
      ((OverlayMessage_GeneratedInjector) this.generatedComponent()).injectOverlayMessage(UnsafeCasts.<OverlayMessage>unsafeCast(this));
    }
  }
}
