/*
 * Binds fragment_set_pin_dialog's root ConstraintLayout and six child views into one object.
 * Callers either call inflate, which builds the view tree and passes its root to bind, or call
 * bind on a tree they already have. bind looks up each required id in a fixed order. It either
 * returns a binding holding all six views or throws a NullPointerException naming the first id
 * that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;

/**
 * Holds the views of fragment_set_pin_dialog: PIN digits, keypad container and the OK and forgotten-PIN buttons.
 */
public final class FragmentSetPinDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RectangleButtonView forgottenPin;

  @NonNull
  public final RecyclerView inputList;

  @NonNull
  public final FrameLayout pinKeyboardContainer;

  @NonNull
  public final RectangleButtonView setPinButton;

  @NonNull
  public final TextView title;

  private FragmentSetPinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull RectangleButtonView forgottenPin, @NonNull RecyclerView inputList, @NonNull FrameLayout pinKeyboardContainer, @NonNull RectangleButtonView setPinButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.forgottenPin = forgottenPin;
    this.inputList = inputList;
    this.pinKeyboardContainer = pinKeyboardContainer;
    this.setPinButton = setPinButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentSetPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. The adding is done explicitly below, so bind always receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_set_pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, while id still holds the
    // id being sought. For example, if description is found but forgottenPin is not, the message
    // names forgottenPin.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.forgottenPin;
      RectangleButtonView forgottenPin = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPin == null) {
        break missingId;
      }

      id = R.id.inputList;
      RecyclerView inputList = ViewBindings.findChildViewById(rootView, id);
      if (inputList == null) {
        break missingId;
      }

      id = R.id.pinKeyboardContainer;
      FrameLayout pinKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.setPinButton;
      RectangleButtonView setPinButton = ViewBindings.findChildViewById(rootView, id);
      if (setPinButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSetPinDialogBinding((ConstraintLayout) rootView, description, forgottenPin, inputList, pinKeyboardContainer, setPinButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
