/*
 * Base ConstraintLayout for ChannelStripeView that has Hilt fill the subclass's injected members
 * during construction. All four constructors call the matching super constructor and then
 * inject(), except when isInEditMode() reports a layout preview. inject() gets the component from
 * componentManager(), which builds one ViewComponentManager on first use and keeps it, and casts
 * that component to the ChannelStripeView injector.
 */
package cz.garrolix.androidtv.channel.categorized.item;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelStripeView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so the injector runs at most once per view.
   */
  private boolean injected = false;

  Hilt_ChannelStripeView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelStripeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelStripeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelStripeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    // Created lazily on the first call, which is normally the first inject() made from a
    // constructor.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChannelStripeView_GeneratedInjector) this.generatedComponent()).injectChannelStripeView(UnsafeCasts.<ChannelStripeView>unsafeCast(this));
    }
  }
}
