/*
 * Base FrameLayout for ChannelRowHeaderView that starts field injection from each of its four
 * constructors. It builds a ViewComponentManager on demand and asks it for the component. It casts
 * that component to ChannelRowHeaderView_GeneratedInjector and passes itself in, so the subclass's
 * fields are set before the subclass constructor body runs.
 */
package cz.garrolix.androidtv.catalog.view.channel;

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
    // Layout previews run in edit mode, where no component is available, so injection is skipped
    // there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelRowHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelRowHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelRowHeaderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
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
    // Created on first request and reused afterwards, so every later call returns the same
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a second call to inject does nothing and the fields are
    // assigned only once.
    if (!injected) {
      injected = true;
      ((ChannelRowHeaderView_GeneratedInjector) generatedComponent())
          .injectChannelRowHeaderView((ChannelRowHeaderView) UnsafeCasts.unsafeCast(this));
    }
  }
}
