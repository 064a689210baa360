/*
 * Keeps typed references to the views of the row_marketing_message layout. The inflate overloads
 * build the layout and hand its top view to bind, which looks up each required child by id and
 * either returns a binding or throws naming the first id it could not find. Fields are final, so a
 * binding never changes after bind builds it.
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

import com.google.android.material.imageview.ShapeableImageView;

import cz.garrolix.androidtv.R;

public final class RowMarketingMessageBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ImageView imageEmptyBackground;

  /**
   * Same object as the public root field: bind casts the passed view for both, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout wrapper
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The title Text
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final View unreadIndicator;

  private RowMarketingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull ImageView imageEmpty,
      @NonNull ImageView imageEmptyBackground, @NonNull ConstraintLayout root,
      @NonNull TextView title, @NonNull View unreadIndicator) {
    this.rootView = rootView;
    this.image = image;
    this.imageEmpty = imageEmpty;
    this.imageEmptyBackground = imageEmptyBackground;
    this.root = root;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates detached and attaches by hand below; parent is still passed so the root's
    // layout params are built from it. With attachToRoot true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.row_marketing_message, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketingMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming that
    // view; if image is found but imageEmpty is not, the message names imageEmpty and later ids go
    // unchecked.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.imageEmptyBackground;
      ImageView imageEmptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyBackground == null) {
        break missingId;
      }

      // The root is the passed view itself, not a lookup; a view of another type throws
      // ClassCastException here instead of the missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      return new RowMarketingMessageBinding((ConstraintLayout) rootView, image, imageEmpty,
          imageEmptyBackground, root, title, unreadIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
