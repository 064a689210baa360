/*
 * Gives typed access to the menu_icon layout: a FrameLayout root holding a plain icon and a larger
 * ShapeableImageView. inflate builds the layout and passes its root to bind. bind finds the two
 * images by id and reuses the root itself as iconContainer. If either id is not found, it throws
 * with the resource name of the first one missing.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cz.garrolix.androidtv.R;

public final class MenuIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView iconBig;

  /**
   * The same object as rootView, exposed under this public name.
   */
  @NonNull
  public final FrameLayout iconContainer;

  private MenuIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeableImageView iconBig, @NonNull FrameLayout iconContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBig = iconBig;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params, while
    // attachToRoot false makes it return the root itself. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBig;
      ShapeableImageView iconBig = ViewBindings.findChildViewById(rootView, id);
      if (iconBig == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which searches only descendants, so it
      // is cast directly. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout iconContainer = (FrameLayout) rootView;

      return new MenuIconBinding((FrameLayout) rootView, icon, iconBig, iconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
