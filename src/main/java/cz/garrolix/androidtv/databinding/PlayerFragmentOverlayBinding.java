/*
 * Holds typed references to the views of the player overlay layout: the ad control with its
 * wrapper, and the channel list background, container, hint and hint container. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing view tree to bind,
 * and both paths end in bind. bind looks up every required view by id and builds the holder only
 * when all six are present. A missing view makes bind throw instead of returning a partial holder,
 * so every public field is non-null once an instance exists.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.player.controls.vast.AdControlView;

public final class PlayerFragmentOverlayBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdControlView adControl;

  @NonNull
  public final FrameLayout adControlWrapper;

  @NonNull
  public final View channelListBackground;

  @NonNull
  public final FrameLayout channelListContainer;

  @NonNull
  public final TextView channelListHint;

  @NonNull
  public final LinearLayout channelListHintContainer;

  private PlayerFragmentOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull AdControlView adControl, @NonNull FrameLayout adControlWrapper,
      @NonNull View channelListBackground, @NonNull FrameLayout channelListContainer,
      @NonNull TextView channelListHint, @NonNull LinearLayout channelListHintContainer) {
    this.rootView = rootView;
    this.adControl = adControl;
    this.adControlWrapper = adControlWrapper;
    this.channelListBackground = channelListBackground;
    this.channelListContainer = channelListContainer;
    this.channelListHint = channelListHint;
    this.channelListHintContainer = channelListHintContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attaching is done by hand below, so a given
    // parent only supplies layout params here; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.player_fragment_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order, so when several views are missing the exception names the
      // first: with adControl and channelListHint both absent, the message names adControl.
      id = R.id.adControl;
      AdControlView adControl = ViewBindings.findChildViewById(rootView, id);
      if (adControl == null) {
        break missingId;
      }

      id = R.id.adControlWrapper;
      FrameLayout adControlWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adControlWrapper == null) {
        break missingId;
      }

      id = R.id.channelListBackground;
      View channelListBackground = ViewBindings.findChildViewById(rootView, id);
      if (channelListBackground == null) {
        break missingId;
      }

      id = R.id.channelListContainer;
      FrameLayout channelListContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelListContainer == null) {
        break missingId;
      }

      id = R.id.channelListHint;
      TextView channelListHint = ViewBindings.findChildViewById(rootView, id);
      if (channelListHint == null) {
        break missingId;
      }

      id = R.id.channelListHintContainer;
      LinearLayout channelListHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelListHintContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, even though every
      // child lookup has already succeeded.
      return new PlayerFragmentOverlayBinding((FrameLayout) rootView, adControl, adControlWrapper,
          channelListBackground, channelListContainer, channelListHint,
          channelListHintContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
