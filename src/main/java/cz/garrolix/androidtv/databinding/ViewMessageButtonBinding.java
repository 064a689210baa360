/*
 * Wraps the view_message_button layout and holds typed references to its icon and text children
 * under a ConstraintLayout root. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated view straight to bind. bind looks up each required child by ID in a fixed
 * order. It builds the binding only when every child is found; the first one that is absent stops
 * the search and is named in the exception.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ViewMessageButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView overlayButtonIcon;

  @NonNull
  public final TextView overlayButtonText;

  private ViewMessageButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView overlayButtonIcon, @NonNull TextView overlayButtonText) {
    this.rootView = rootView;
    this.overlayButtonIcon = overlayButtonIcon;
    this.overlayButtonText = overlayButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then adds the
    // view by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_message_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.overlayButtonIcon;
      ImageView overlayButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayButtonIcon == null) {
        break missingId;
      }

      id = R.id.overlayButtonText;
      TextView overlayButtonText = ViewBindings.findChildViewById(rootView, id);
      if (overlayButtonText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ViewMessageButtonBinding((ConstraintLayout) rootView, overlayButtonIcon,
          overlayButtonText);
    }
    // Reached only through a break. id still holds the lookup that failed: if the icon is found
    // but not the text, the message names overlayButtonText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
