/*
 * Binds the profile root layout, a FrameLayout whose only required child is a
 * FragmentContainerView. inflate inflates fragment_profile_root and passes the root to bind, which
 * looks up that one child and throws a NullPointerException naming its id if it is absent.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentProfileRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentProfileRootBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so inflate returns this layout's root, and the root is added to the
    // parent afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRootBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if takes the place of the labelled block. The id
    // nav_host_fragment is stored in the field navHostFragment.
    int id = R.id.nav_host_fragment;
    FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
    if (navHostFragment == null) {
      // The resource name is looked up only on failure, so a successful bind makes no Resources
      // call.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new FragmentProfileRootBinding((FrameLayout) rootView, navHostFragment);
  }
}
