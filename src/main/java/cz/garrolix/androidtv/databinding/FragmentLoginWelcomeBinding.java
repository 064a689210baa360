/*
 * Binds the fragment_login_welcome layout, giving typed access to its ConstraintLayout root, two
 * RectangleButtonView buttons, an image and two texts. inflate builds the view tree and delegates
 * to bind. bind checks the five descendants in a fixed order and creates the binding only when
 * none is missing. The only state is the final fields, set once in the private constructor.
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
import cz.garrolix.androidtv.component.button.RectangleButtonView;

public final class FragmentLoginWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apiParametersText;

  @NonNull
  public final RectangleButtonView loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RectangleButtonView noAccountButton;

  @NonNull
  public final TextView welcomeText;

  private FragmentLoginWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apiParametersText, @NonNull RectangleButtonView loginButton,
      @NonNull ImageView logo, @NonNull RectangleButtonView noAccountButton,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.apiParametersText = apiParametersText;
    this.loginButton = loginButton;
    this.logo = logo;
    this.noAccountButton = noAccountButton;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches manually. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The id variable is updated before each lookup, so after a break it names the view that was
    // missing. The first missing view in field order is the one reported.
    missingId: {
      id = R.id.apiParametersText;
      TextView apiParametersText = ViewBindings.findChildViewById(rootView, id);
      if (apiParametersText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      // findChildViewById is generic, so the view with this id must be a RectangleButtonView or a
      // subclass. Any other class throws ClassCastException at this assignment, not the
      // missing-view error.
      RectangleButtonView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.noAccountButton;
      RectangleButtonView noAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (noAccountButton == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Cast of the root: a top element that is not a ConstraintLayout throws ClassCastException
      // here, after all lookups succeeded.
      return new FragmentLoginWelcomeBinding((ConstraintLayout) rootView, apiParametersText,
          loginButton, logo, noAccountButton, welcomeText);
    }
    // A missing view is reported as a NullPointerException carrying its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
