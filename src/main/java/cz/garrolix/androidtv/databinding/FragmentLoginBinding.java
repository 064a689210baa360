/*
 * Binds the fragment_login layout, a ConstraintLayout root holding an API parameters text and a
 * background view. bind looks up those two by id and exposes the root twice: as getRoot() and as
 * loginRoot. It throws when either child is missing.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apiParametersText;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View background;

  /**
   * Refers to the root itself and is not looked up, so loginRoot == getRoot().
   */
  @NonNull
  public final ConstraintLayout loginRoot;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apiParametersText, @NonNull View background,
      @NonNull ConstraintLayout loginRoot) {
    this.rootView = rootView;
    this.apiParametersText = apiParametersText;
    this.background = background;
    this.loginRoot = loginRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back so the inflater returns the ConstraintLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only two ids are checked, apiParametersText and then background. A break carries the missing
    // one to the throw below. If apiParametersText is missing, background is never searched for.
    missingId: {
      id = R.id.apiParametersText;
      TextView apiParametersText = ViewBindings.findChildViewById(rootView, id);
      if (apiParametersText == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      ConstraintLayout loginRoot = (ConstraintLayout) rootView;

      return new FragmentLoginBinding((ConstraintLayout) rootView, apiParametersText, background,
          loginRoot);
    }
    // Reached only by a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
