/*
 * Gives typed access to the leanback_empty_view layout: an animation view, a background view and a
 * message text inside a ConstraintLayout root. The inflate overloads create the root, and
 * LeanbackBaseFragmentOverlayBinding also calls bind for its included copy. bind finds the three
 * children by ID and reuses the root as messageView. It throws on the first missing child in the
 * order anim, background, message.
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

import com.airbnb.lottie.LottieAnimationView;

import cz.garrolix.androidtv.R;

public final class LeanbackEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final View background;

  @NonNull
  public final TextView message;

  /**
   * Same object as the root and as getRoot(), taken by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout messageView;

  private LeanbackEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull View background, @NonNull TextView message,
      @NonNull ConstraintLayout messageView) {
    this.rootView = rootView;
    this.anim = anim;
    this.background = background;
    this.message = message;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeanbackEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeanbackEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.leanback_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeanbackEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      // This ID is looked up below the root, so it names a child view and not the root.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast here. A non-ConstraintLayout
      // root fails with ClassCastException, and only after all three lookups have passed.
      ConstraintLayout messageView = (ConstraintLayout) rootView;

      return new LeanbackEmptyViewBinding((ConstraintLayout) rootView, anim, background, message,
          messageView);
    }
    // For example, when both background and message are absent, the break happens at background,
    // so its ID is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
