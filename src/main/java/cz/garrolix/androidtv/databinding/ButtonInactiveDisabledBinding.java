/*
 * Binds the button_inactive_disabled layout, which has no named views, so its binding only wraps a
 * root view.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cz.garrolix.androidtv.R;

public final class ButtonInactiveDisabledBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ButtonInactiveDisabledBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonInactiveDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout's views to parent, and the binding then wraps
    // parent itself. As a result, getRoot() returns the caller's parent, not a new view.
    inflater.inflate(R.layout.button_inactive_disabled, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonInactiveDisabledBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonInactiveDisabledBinding(rootView);
  }
}
