/*
 * Binds the row_pin_input layout: bind checks that the cursor and text children exist under the
 * given view, and the inflate overloads create the layout before calling bind. A missing child
 * stops bind with a NullPointerException naming its resource id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class RowPinInputBinding implements ViewBinding {
  /**
   * rootView and root are the same RelativeLayout, cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View cursor;

  /**
   * The PIN code character wrapper layout
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  private RowPinInputBinding(@NonNull RelativeLayout rootView, @NonNull View cursor,
      @NonNull RelativeLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent only supplies layout params; attachToRoot true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.row_pin_input, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPinInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check order is cursor then text; id keeps the last id tried, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.cursor;
      View cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RowPinInputBinding((RelativeLayout) rootView, cursor, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
