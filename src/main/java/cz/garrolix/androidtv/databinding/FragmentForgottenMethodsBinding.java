/*
 * Binds a screen layout with a back button, a title, a description and a FrameLayout for buttons
 * to typed fields. inflate produces the view tree and delegates to bind, which finds the four
 * children in order and throws on the first that is missing.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;

public final class FragmentForgottenMethodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RectangleButtonView back;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private FragmentForgottenMethodsBinding(@NonNull FrameLayout rootView,
      @NonNull RectangleButtonView back, @NonNull FrameLayout buttonsContainer,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.buttonsContainer = buttonsContainer;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgottenMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgottenMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgotten_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgottenMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id on the view that was not found.
    missingId: {
      id = R.id.back;
      RectangleButtonView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, after all four children were found, so a root of another type
      // fails with ClassCastException here.
      return new FragmentForgottenMethodsBinding((FrameLayout) rootView, back, buttonsContainer,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name. For example, the name ends in
    // id/title when only title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
