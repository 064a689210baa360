/*
 * Binds the fragment_login_web layout: a ConstraintLayout root plus eight required descendants,
 * among them a ConstraintLayout Barrier and a Shimmer library ShimmerFrameLayout. Both inflate
 * overloads inflate without attaching, add the root to the parent by hand only when asked, and
 * then hand off to bind. bind resolves each descendant by id in declaration order and constructs
 * the binding only after all eight are found. Otherwise it throws, naming the first absent id. A
 * built instance holds only these references, and getRoot returns the top view.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import cz.garrolix.androidtv.R;

public final class FragmentLoginWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alternativeTitle;

  /**
   * Barrier is a ConstraintLayout helper that other views are positioned against. It is still a
   * View, so bind requires it to be present like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView pairingCodeTitle;

  @NonNull
  public final TextView pairingText;

  @NonNull
  public final TextView pinContent;

  @NonNull
  public final ImageView pinPlaceholder;

  @NonNull
  public final ShimmerFrameLayout pinShimmerLayout;

  @NonNull
  public final TextView title;

  private FragmentLoginWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alternativeTitle, @NonNull Barrier barrier,
      @NonNull TextView pairingCodeTitle, @NonNull TextView pairingText,
      @NonNull TextView pinContent, @NonNull ImageView pinPlaceholder,
      @NonNull ShimmerFrameLayout pinShimmerLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.alternativeTitle = alternativeTitle;
    this.barrier = barrier;
    this.pairingCodeTitle = pairingCodeTitle;
    this.pairingText = pairingText;
    this.pinContent = pinContent;
    this.pinPlaceholder = pinPlaceholder;
    this.pinShimmerLayout = pinShimmerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. A null parent combined with attachToParent
    // true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Worked case: if pinContent is absent, the lookups of alternativeTitle through pairingText
    // succeed, id is set to R.id.pinContent, the null check leaves the block, and the last three
    // lookups never run.
    missingId: {
      id = R.id.alternativeTitle;
      TextView alternativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (alternativeTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.pairingCodeTitle;
      TextView pairingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairingCodeTitle == null) {
        break missingId;
      }

      id = R.id.pairingText;
      TextView pairingText = ViewBindings.findChildViewById(rootView, id);
      if (pairingText == null) {
        break missingId;
      }

      id = R.id.pinContent;
      TextView pinContent = ViewBindings.findChildViewById(rootView, id);
      if (pinContent == null) {
        break missingId;
      }

      id = R.id.pinPlaceholder;
      ImageView pinPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pinPlaceholder == null) {
        break missingId;
      }

      id = R.id.pinShimmerLayout;
      ShimmerFrameLayout pinShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinShimmerLayout == null) {
        break missingId;
      }

      // The search covers only views under rootView. A view with the same title id elsewhere in
      // the window does not satisfy it.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all eight non-null checks pass. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentLoginWebBinding((ConstraintLayout) rootView, alternativeTitle, barrier,
          pairingCodeTitle, pairingText, pinContent, pinPlaceholder, pinShimmerLayout, title);
    }
    // The failing id is resolved to its resource name so the NullPointerException message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
