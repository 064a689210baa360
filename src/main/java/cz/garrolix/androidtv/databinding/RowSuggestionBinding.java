/*
 * Binds the row_suggestion layout: bind looks up historyIcon and title under the given view and
 * wraps them with the root, and the inflate overloads create the layout before calling bind.
 * Either child missing makes bind throw a NullPointerException naming its resource id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class RowSuggestionBinding implements ViewBinding {
  /**
   * Same object as the public root field; both are the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final RelativeLayout root;

  /**
   * The suggestion content text
   */
  @NonNull
  public final TextView title;

  private RowSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView historyIcon,
      @NonNull RelativeLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.historyIcon = historyIcon;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent only provides layout params; attachToRoot true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_suggestion, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // historyIcon is checked first, so if it and title are both missing only historyIcon is named.
    missingId: {
      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      // Not a lookup: a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowSuggestionBinding((RelativeLayout) rootView, historyIcon, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
