/*
 * Binds the row_settings_category layout: bind verifies that the divider and title children exist
 * under the given view and wraps them with the root, while the inflate overloads create the layout
 * and call bind. A missing child ends bind with a NullPointerException naming its resource id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class RowSettingsCategoryBinding implements ViewBinding {
  /**
   * Same object as the root field; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space divider;

  /**
   * The layout wrapper around item
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The title of category
   */
  @NonNull
  public final TextView title;

  private RowSettingsCategoryBinding(@NonNull LinearLayout rootView, @NonNull Space divider,
      @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent supplies only layout params; attachToRoot true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_settings_category, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // divider is checked before title and id holds the id being checked, so the first missing one
    // is the one reported.
    missingId: {
      id = R.id.divider;
      Space divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is the passed view, not a lookup; a non-LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowSettingsCategoryBinding((LinearLayout) rootView, divider, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
