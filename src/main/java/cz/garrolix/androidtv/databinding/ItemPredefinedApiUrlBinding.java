/*
 * Gives typed access to the three views of the item_predefined_api_url layout: a description text,
 * a URL text and a button for choosing that URL. The inflate overloads create the layout and send
 * its root to bind. bind finds each view by ID below the root, in the order description, button,
 * URL, and passes them to the private constructor. A missing view ends binding with an exception
 * naming the first absent ID in that order.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ItemPredefinedApiUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as android.widget.Button, so the view found under setUrlButton must be a Button or
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Button setUrlButton;

  @NonNull
  public final TextView urlTextView;

  private ItemPredefinedApiUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Button setUrlButton,
      @NonNull TextView urlTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.setUrlButton = setUrlButton;
    this.urlTextView = urlTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredefinedApiUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredefinedApiUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the binding is built from the same root either way.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_predefined_api_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No view here is bound to the root itself. The root is only cast to ConstraintLayout when the
   * object is built.
   */
  @NonNull
  public static ItemPredefinedApiUrlBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.setUrlButton;
      Button setUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (setUrlButton == null) {
        break missingId;
      }

      id = R.id.urlTextView;
      TextView urlTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlTextView == null) {
        break missingId;
      }

      return new ItemPredefinedApiUrlBinding((ConstraintLayout) rootView, descriptionTextView,
          setUrlButton, urlTextView);
    }
    // For example, if only urlTextView is absent, id still holds R.id.urlTextView here, because
    // the two earlier lookups succeeded and did not overwrite it afterwards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
