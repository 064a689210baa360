/*
 * Wraps the fragment_login_root layout, whose top element is itself a FragmentContainerView. No
 * descendants are looked up, so bind never reports a missing view. Inflation follows the same path
 * as the sibling bindings: inflate detached, optionally attach by hand, then bind.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cz.garrolix.androidtv.R;

public final class FragmentLoginRootBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentLoginRootBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRootBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would pass both casts and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHostFragment and rootView end up as the same object. A root of any other type throws
    // ClassCastException here.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new FragmentLoginRootBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
