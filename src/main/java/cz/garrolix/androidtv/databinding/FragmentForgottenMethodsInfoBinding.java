/*
 * Binds a screen layout to typed fields. The layout combines a back button, title and description
 * with a second title, a second description, a password field and a hint, plus a ConstraintLayout
 * named content. The inflate overloads create the tree from the layout resource and call bind.
 * bind looks up eight required children in alphabetical order and returns a binding only when all
 * are present; otherwise it throws, naming the first missing id.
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
import cz.garrolix.androidtv.component.button.RectangleButtonView;
import cz.garrolix.androidtv.views.CustomEditText;

public final class FragmentForgottenMethodsInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RectangleButtonView back;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionPassword;

  /**
   * Typed as CustomEditText, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final CustomEditText password;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePassword;

  private FragmentForgottenMethodsInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RectangleButtonView back, @NonNull ConstraintLayout content,
      @NonNull TextView description, @NonNull TextView descriptionPassword,
      @NonNull CustomEditText password, @NonNull TextView passwordHint, @NonNull TextView title,
      @NonNull TextView titlePassword) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.description = description;
    this.descriptionPassword = descriptionPassword;
    this.password = password;
    this.passwordHint = passwordHint;
    this.title = title;
    this.titlePassword = titlePassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgottenMethodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgottenMethodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because addView below
    // attaches the root. A null parent with attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.fragment_forgotten_methods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgottenMethodsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the shared error code, carrying the id of the failed
    // lookup.
    missingId: {
      id = R.id.back;
      RectangleButtonView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionPassword;
      TextView descriptionPassword = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPassword == null) {
        break missingId;
      }

      id = R.id.password;
      // The result type comes from the declared variable. A view with this id but of another class
      // causes a ClassCastException rather than the missing-view error.
      CustomEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordHint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePassword;
      TextView titlePassword = ViewBindings.findChildViewById(rootView, id);
      if (titlePassword == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, and a root of another type throws
      // ClassCastException.
      return new FragmentForgottenMethodsInfoBinding((FrameLayout) rootView, back, content,
          description, descriptionPassword, password, passwordHint, title, titlePassword);
    }
    // Example: if content is absent, back passes, id becomes R.id.content, and the message ends
    // with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
