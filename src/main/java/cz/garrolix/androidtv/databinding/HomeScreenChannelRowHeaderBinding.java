/*
 * Binds home_screen_channel_row_header: a LinearLayout root holding two TextViews, firstItem and
 * secondItem. inflate creates the tree and calls bind. bind looks up firstItem and then
 * secondItem, and builds the binding only if both are present. Otherwise it throws a
 * NullPointerException naming the missing one.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

/**
 * Holds home_screen_channel_row_header: the two labels above the channel row.
 */
public final class HomeScreenChannelRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstItem;

  @NonNull
  public final TextView secondItem;

  /**
   * Private, so instances come only from bind, which has already checked both views.
   */
  private HomeScreenChannelRowHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView firstItem, @NonNull TextView secondItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenChannelRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static HomeScreenChannelRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_screen_channel_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenChannelRowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If firstItem is missing, secondItem is never looked up, so the error always names the first
    // absent id.
    missingId: {
      id = R.id.firstItem;
      TextView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      TextView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HomeScreenChannelRowHeaderBinding((LinearLayout) rootView, firstItem, secondItem);
    }
    // Converts the failing numeric id back into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
