/*
 * Wraps the item_track_empty layout, whose root is a LinearLayout with no child views referenced
 * by ID. bind does no lookups and only checks and casts the root.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cz.garrolix.androidtv.R;

public final class ItemTrackEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTrackEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_track_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackEmptyBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is annotated @NonNull, so a null root gives a
    // NullPointerException with the message "rootView" rather than a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a LinearLayout.
    return new ItemTrackEmptyBinding((LinearLayout) rootView);
  }
}
