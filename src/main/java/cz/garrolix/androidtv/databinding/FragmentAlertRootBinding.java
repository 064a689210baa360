/*
 * Binds the fragment_alert_root layout, a FrameLayout holding a FragmentContainerView under the
 * nav_host_fragment ID, so a caller gets both the root and that container after inflating. bind
 * needs just that one child and throws a NullPointerException naming it when it is absent.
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

public final class FragmentAlertRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant of rootView and never rootView itself, since the lookup searches only the root's
   * children.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentAlertRootBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAlertRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach. attachToParent true then adds
    // the view manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast without a check, so passing a view that is not a FrameLayout throws
      // ClassCastException after the container was found.
      return new FragmentAlertRootBinding((FrameLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
