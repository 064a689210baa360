/*
 * Binds the card_shadow_overlay_old layout: a FrameLayout root with two AppCompatTextViews, a
 * LinearLayout and two ImageViews. The public container field is the root itself, so getRoot and
 * container return the same FrameLayout. bind checks five children in declaration order and throws
 * a NullPointerException naming the first one it cannot find.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class CardShadowOverlayOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView availableInLabel;

  /**
   * This is the same object as rootView; bind assigns it from a cast, not a lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final AppCompatTextView countdownTime;

  @NonNull
  public final ImageView purchasableView;

  @NonNull
  public final ImageView unavailableView;

  private CardShadowOverlayOldBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView availableInLabel, @NonNull FrameLayout container,
      @NonNull LinearLayout countdownContainer, @NonNull AppCompatTextView countdownTime,
      @NonNull ImageView purchasableView, @NonNull ImageView unavailableView) {
    this.rootView = rootView;
    this.availableInLabel = availableInLabel;
    this.container = container;
    this.countdownContainer = countdownContainer;
    this.countdownTime = countdownTime;
    this.purchasableView = purchasableView;
    this.unavailableView = unavailableView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShadowOverlayOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShadowOverlayOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_shadow_overlay_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShadowOverlayOldBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.availableInLabel;
      AppCompatTextView availableInLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableInLabel == null) {
        break missingId;
      }

      // The root has no lookup of its own, so it is cast directly. A root of another type throws
      // ClassCastException here, after availableInLabel has already been found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.countdown_container;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.countdownTime;
      AppCompatTextView countdownTime = ViewBindings.findChildViewById(rootView, id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.purchasable_view;
      ImageView purchasableView = ViewBindings.findChildViewById(rootView, id);
      if (purchasableView == null) {
        break missingId;
      }

      id = R.id.unavailable_view;
      ImageView unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the binding is
      // set.
      return new CardShadowOverlayOldBinding((FrameLayout) rootView, availableInLabel, container,
          countdownContainer, countdownTime, purchasableView, unavailableView);
    }
    // For example, if availableInLabel and countdown_container exist but countdownTime does not,
    // id still holds R.id.countdownTime at the break and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
