/*
 * Binds fragment_settings_detail, whose root is a ConstraintLayout holding two TextViews, two
 * ImageViews and a MaskedFrameLayout. The inflate overloads create the view tree and pass its root
 * to bind. bind finds each child by id and builds the binding only when all five exist. A missing
 * child ends in a NullPointerException that carries that child's resource name.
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

import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.androidtv.R;

/**
 * Holds the views of fragment_settings_detail: the category image and text, partner logo and the item list.
 */
public final class FragmentSettingsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaskedFrameLayout listContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private FragmentSettingsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull ImageView image, @NonNull MaskedFrameLayout listContainer, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.listContainer = listContainer;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static FragmentSettingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDetailBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block a break jumps past the return to the throw, with id still set to the
    // lookup that failed, so the five checks share one error path.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listContainer;
      MaskedFrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to ConstraintLayout here.
      return new FragmentSettingsDetailBinding((ConstraintLayout) rootView, description, image, listContainer, logo, title);
    }
    // getResourceName gives the full package, type and entry name for the id, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
