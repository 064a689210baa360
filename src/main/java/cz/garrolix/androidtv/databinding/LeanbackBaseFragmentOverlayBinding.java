/*
 * Gives typed access to the leanback_base_fragment_overlay layout, a FrameLayout root containing
 * an included empty view. The inflate overloads create the root and pass it to bind. bind finds
 * the include by ID and hands it to LeanbackEmptyViewBinding.bind, so binding this overlay also
 * binds every view of the empty view. A failure in either step throws.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class LeanbackBaseFragmentOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view: emptyView.getRoot() gives the included layout's root, and
   * its other fields give the inner views.
   */
  @NonNull
  public final LeanbackEmptyViewBinding emptyView;

  private LeanbackBaseFragmentOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull LeanbackEmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeanbackBaseFragmentOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeanbackBaseFragmentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, which receives the root through addView.
    View root = inflater.inflate(R.layout.leanback_base_fragment_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeanbackBaseFragmentOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // This ID belongs to the include tag, so it is the included layout's root that is found
      // below this root.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind can throw its own exception, naming a child of the empty view such as
      // anim, background or message, rather than empty_view.
      LeanbackEmptyViewBinding binding_emptyView = LeanbackEmptyViewBinding.bind(emptyView);

      // The root is cast to FrameLayout only after the nested binding has succeeded.
      return new LeanbackBaseFragmentOverlayBinding((FrameLayout) rootView, binding_emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
