/*
 * LinearLayout base for ProgramView: each constructor forwards to LinearLayout and then, unless
 * isInEditMode() is true, calls inject(). inject() fetches the component via componentManager(),
 * which builds the ViewComponentManager once and reuses it, casts it to
 * ProgramView_GeneratedInjector and passes this view as a ProgramView; the injected flag keeps
 * repeat calls from injecting twice.
 */
package cz.garrolix.androidtv.channel.list.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProgramView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Initialized right after the super call, before inject() runs, so the first inject() always
   * sees false.
   */
  private boolean injected = false;

  Hilt_ProgramView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ProgramView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ProgramView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument LinearLayout constructor exists only from API level 21, so this path needs
   * that level.
   */
  Hilt_ProgramView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
      injected = true;
      ((ProgramView_GeneratedInjector) this.generatedComponent()).injectProgramView(UnsafeCasts.<ProgramView>unsafeCast(this));
    }
  }
}
