/*
 * Binds the fragment_login_credentials layout to typed fields. The root is a ConstraintLayout
 * holding a title, username and password CustomEditText fields with their titles, and a
 * RectangleButtonView login button. Both inflate methods hand the inflated root to bind. bind
 * checks six ids in a fixed order and builds the holder only if all are present, so none of the
 * public fields is ever null.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;
import cz.garrolix.androidtv.views.CustomEditText;

public final class FragmentLoginCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RectangleButtonView, so a layout view with this id of any other class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final RectangleButtonView loginButton;

  /**
   * Both edit fields share the CustomEditText type and are told apart only by id.
   */
  @NonNull
  public final CustomEditText passwordEditText;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomEditText usernameEditText;

  @NonNull
  public final TextView usernameTitle;

  private FragmentLoginCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleButtonView loginButton, @NonNull CustomEditText passwordEditText,
      @NonNull TextView passwordTitle, @NonNull TextView title,
      @NonNull CustomEditText usernameEditText, @NonNull TextView usernameTitle) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordTitle = passwordTitle;
    this.title = title;
    this.usernameEditText = usernameEditText;
    this.usernameTitle = usernameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root expected by bind.
    View root = inflater.inflate(R.layout.fragment_login_credentials, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCredentialsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The ids are checked as loginButton, passwordEditText, passwordTitle, title,
    // usernameEditText, usernameTitle, and the first null lookup breaks out with id set to it. For
    // example, with everything present except usernameEditText, five lookups run, the break fires
    // on the fifth, and usernameTitle is never searched.
    missingId: {
      id = R.id.loginButton;
      RectangleButtonView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      CustomEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      CustomEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.usernameTitle;
      TextView usernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (usernameTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after all six children
      // were found.
      return new FragmentLoginCredentialsBinding((ConstraintLayout) rootView, loginButton,
          passwordEditText, passwordTitle, title, usernameEditText, usernameTitle);
    }
    // Converts the missing id into its resource name so the error message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
