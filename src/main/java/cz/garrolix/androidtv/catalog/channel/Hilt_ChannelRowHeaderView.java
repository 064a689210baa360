/*
 * Base for a FrameLayout that receives its dependencies from a Hilt view component while it is
 * being constructed. Each of the four constructors calls inject unless the view is in edit mode,
 * as in a layout preview. inject reaches the component through a lazily created
 * ViewComponentManager and hands it this view, cast to ChannelRowHeaderView.
 */
package cz.garrolix.androidtv.catalog.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelRowHeaderView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_ChannelRowHeaderView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelRowHeaderView(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelRowHeaderView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelRowHeaderView(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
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
    // Built on first use and then kept, so later calls return the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so any later inject call on this instance does nothing.
    if (!injected) {
      injected = true;
      ((ChannelRowHeaderView_GeneratedInjector) generatedComponent()).injectChannelRowHeaderView(UnsafeCasts.<ChannelRowHeaderView>unsafeCast(this));
    }
  }
}
