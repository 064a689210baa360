/*
 * Gives typed access to the views of the home_screen_poster_card layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through an inflate overload or pass
 * an already inflated root to bind, and both paths end in bind. bind looks up each child by ID and
 * wraps the three included sub-layouts in their own binding classes. It then builds the object
 * through the private constructor. A missing child stops binding with an exception, so every
 * returned instance has all its fields set.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.ShadowableConstraintLayout;
import cz.garrolix.androidtv.pvr.view.EndFadingEdgeTextView;

public final class HomeScreenPosterCardBinding implements ViewBinding {
  /**
   * The root is typed as the project's ShadowableConstraintLayout. bind casts the given view to
   * it, so a root of any other type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ShadowableConstraintLayout rootView;

  /**
   * This field, countdownOverlay and showMoreButton hold nested binding objects rather than views.
   * Reach their inner views through those bindings' own fields, or reach the included root through
   * getRoot().
   */
  @NonNull
  public final ViewAvailabilityBinding availabilityOverlay;

  @NonNull
  public final CardCountdownOverlayBinding countdownOverlay;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final View focus;

  @NonNull
  public final View nonFocusedOverlay;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final CardView posterWrapper;

  @NonNull
  public final Space posterWrapperBottomMargin;

  @NonNull
  public final ConstraintLayout posterWrapperContent;

  @NonNull
  public final ViewShowMoreBinding showMoreButton;

  @NonNull
  public final EndFadingEdgeTextView title;

  private HomeScreenPosterCardBinding(@NonNull ShadowableConstraintLayout rootView,
      @NonNull ViewAvailabilityBinding availabilityOverlay,
      @NonNull CardCountdownOverlayBinding countdownOverlay, @NonNull ProgressBar eventProgress,
      @NonNull View focus, @NonNull View nonFocusedOverlay, @NonNull ImageView poster,
      @NonNull CardView posterWrapper, @NonNull Space posterWrapperBottomMargin,
      @NonNull ConstraintLayout posterWrapperContent, @NonNull ViewShowMoreBinding showMoreButton,
      @NonNull EndFadingEdgeTextView title) {
    this.rootView = rootView;
    this.availabilityOverlay = availabilityOverlay;
    this.countdownOverlay = countdownOverlay;
    this.eventProgress = eventProgress;
    this.focus = focus;
    this.nonFocusedOverlay = nonFocusedOverlay;
    this.poster = poster;
    this.posterWrapper = posterWrapper;
    this.posterWrapperBottomMargin = posterWrapperBottomMargin;
    this.posterWrapperContent = posterWrapperContent;
    this.showMoreButton = showMoreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenPosterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenPosterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it to build layout
    // params for the root, while this method decides about attaching. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_screen_poster_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the views below rootView and not
   * rootView itself. The order of lookups decides which ID is reported when several are absent.
   * For example, if both eventProgress and title are missing, only eventProgress is named.
   */
  @NonNull
  public static HomeScreenPosterCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.availabilityOverlay;
      View availabilityOverlay = ViewBindings.findChildViewById(rootView, id);
      if (availabilityOverlay == null) {
        break missingId;
      }
      // This runs only after the include's root was found. The nested bind can still throw its own
      // exception for a child missing inside the included layout.
      ViewAvailabilityBinding binding_availabilityOverlay = ViewAvailabilityBinding.bind(availabilityOverlay);

      id = R.id.countdown_overlay;
      View countdownOverlay = ViewBindings.findChildViewById(rootView, id);
      if (countdownOverlay == null) {
        break missingId;
      }
      CardCountdownOverlayBinding binding_countdownOverlay = CardCountdownOverlayBinding.bind(countdownOverlay);

      id = R.id.eventProgress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.focus;
      View focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.nonFocusedOverlay;
      View nonFocusedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nonFocusedOverlay == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.posterWrapper;
      CardView posterWrapper = ViewBindings.findChildViewById(rootView, id);
      if (posterWrapper == null) {
        break missingId;
      }

      id = R.id.posterWrapperBottomMargin;
      Space posterWrapperBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (posterWrapperBottomMargin == null) {
        break missingId;
      }

      id = R.id.posterWrapperContent;
      ConstraintLayout posterWrapperContent = ViewBindings.findChildViewById(rootView, id);
      if (posterWrapperContent == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      View showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }
      ViewShowMoreBinding binding_showMoreButton = ViewShowMoreBinding.bind(showMoreButton);

      id = R.id.title;
      EndFadingEdgeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed.
      return new HomeScreenPosterCardBinding((ShadowableConstraintLayout) rootView,
          binding_availabilityOverlay, binding_countdownOverlay, eventProgress, focus,
          nonFocusedOverlay, poster, posterWrapper, posterWrapperBottomMargin,
          posterWrapperContent, binding_showMoreButton, title);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
