/*
 * Base FrameLayout that fills ChannelSortCardView's injected fields through Hilt as soon as the
 * view is constructed. Each constructor calls the matching superclass constructor first, then
 * inject(), unless the view is in edit mode. inject() gets the generated component from a lazily
 * created ViewComponentManager, casts it to the ChannelSortCardView injector and passes this view
 * to it. The injected flag limits injection to one run per instance.
 */
package cz.garrolix.androidtv.channel.sort.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelSortCardView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs; the null check there creates it only once.
   */
  private ViewComponentManager componentManager;

  /**
   * Set to true before injecting, so any later inject() call on the same view does nothing.
   */
  private boolean injected = false;

  Hilt_ChannelSortCardView(Context context) {
    super(context);
    // Injection is skipped in edit mode, such as a layout preview, so the view can be built
    // without a component.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelSortCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelSortCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelSortCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
      // The flag is set before the cast and the injector call, so it stays set even if the call
      // throws.
      injected = true;
      ((ChannelSortCardView_GeneratedInjector) generatedComponent()).injectChannelSortCardView(UnsafeCasts.<ChannelSortCardView>unsafeCast(this));
    }
  }
}
