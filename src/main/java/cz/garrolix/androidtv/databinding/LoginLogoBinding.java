/*
 * Wraps the login_logo layout, whose root is itself the logo image, so getRoot and logo give the
 * same ImageView. inflate creates the layout and hands it to bind, which does no child lookups at
 * all.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cz.garrolix.androidtv.R;

public final class LoginLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView logo;

  private LoginLogoBinding(@NonNull ImageView rootView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLogoBinding bind(@NonNull View rootView) {
    // The only check in bind. A null root fails fast with the message rootView, and a root that is
    // not an ImageView fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView logo = (ImageView) rootView;

    return new LoginLogoBinding((ImageView) rootView, logo);
  }
}
