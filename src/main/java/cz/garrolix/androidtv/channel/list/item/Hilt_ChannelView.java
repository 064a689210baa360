/*
 * ConstraintLayout base for ChannelView that injects the subclass's dependencies from every
 * constructor, except while the view is shown in edit mode. The component comes from a single
 * ViewComponentManager created lazily by componentManager(); inject() casts it to
 * ChannelView_GeneratedInjector and passes this view cast to ChannelView, which is valid only when
 * the concrete object is a ChannelView.
 */
package cz.garrolix.androidtv.channel.list.item;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * False until the first inject(); later calls, such as one from a subclass, then do nothing.
   */
  private boolean injected = false;

  Hilt_ChannelView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ChannelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Final and always delegating, so the component can't be changed by overriding this method;
   * overriding createComponentManager() is the hook instead.
   */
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
      injected = true;
      ((ChannelView_GeneratedInjector) this.generatedComponent()).injectChannelView(UnsafeCasts.<ChannelView>unsafeCast(this));
    }
  }
}
