/*
 * Binds the detail-content layout: a ConstraintLayout root with a background image, a button
 * container between two gradient views, a foreground gradient and an embedded info card. inflate
 * builds the view tree and passes its top view to bind. bind looks up each required child by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * The card is exposed as its own binding object rather than as a plain view.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final View buttonsContainerBottomGradient;

  @NonNull
  public final View buttonsContainerTopGradient;

  @NonNull
  public final CardInfoWithDescriptionBinding cardInfo;

  @NonNull
  public final View gradientForeground;

  private FragmentDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull FrameLayout buttonsContainer,
      @NonNull View buttonsContainerBottomGradient, @NonNull View buttonsContainerTopGradient,
      @NonNull CardInfoWithDescriptionBinding cardInfo, @NonNull View gradientForeground) {
    this.rootView = rootView;
    this.background = background;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerBottomGradient = buttonsContainerBottomGradient;
    this.buttonsContainerTopGradient = buttonsContainerTopGradient;
    this.cardInfo = cardInfo;
    this.gradientForeground = gradientForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the view is never attached here, so the
    // inflater returns the layout's own top view rather than the parent. Attaching is then done by
    // hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.background;
      // Lookups run in declaration order, so when several views are absent, only the first one in
      // this sequence is reported, starting with background.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsContainerBottomGradient;
      View buttonsContainerBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerBottomGradient == null) {
        break missingId;
      }

      id = R.id.buttonsContainerTopGradient;
      View buttonsContainerTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerTopGradient == null) {
        break missingId;
      }

      id = R.id.card_info;
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // The found card view is passed to the card's own binding, and the field keeps that binding
      // instead of the raw view.
      CardInfoWithDescriptionBinding binding_cardInfo = CardInfoWithDescriptionBinding.bind(cardInfo);

      id = R.id.gradientForeground;
      View gradientForeground = ViewBindings.findChildViewById(rootView, id);
      if (gradientForeground == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, and this
      // happens only after every child was found.
      return new FragmentDetailContentBinding((ConstraintLayout) rootView, background,
          buttonsContainer, buttonsContainerBottomGradient, buttonsContainerTopGradient,
          binding_cardInfo, gradientForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
