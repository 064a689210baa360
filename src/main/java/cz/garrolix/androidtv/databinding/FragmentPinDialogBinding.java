/*
 * Gives typed access to the PIN dialog layout's three required child views. Both inflate methods
 * end in bind, which checks each id in turn. It either builds the binding or throws an exception
 * naming the first id it could not find, so a binding that is returned never holds a null view.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

/**
 * Holds the views of fragment_pin_dialog: title, description and the buttons container.
 */
public final class FragmentPinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and it passes each argument only after
   * checking it for null.
   */
  private FragmentPinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout buttonsContainer, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without attaching
    // it here; attaching happens explicitly below, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that came back null;
    // e.g. with no description child the message ends in cz.garrolix.androidtv:id/description.
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new FragmentPinDialogBinding((ConstraintLayout) rootView, buttonsContainer, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
