/*
 * Gives typed access to the epg_detail layout: a ConstraintLayout root with a backdrop image, a
 * wrapper frame, two plain gradient views and an included card bound through
 * CardInfoWithDescriptionBinding. bind looks up the children in order, binding the included card
 * as soon as it is found. It throws a NullPointerException naming the first ID that is absent. The
 * inflate overloads create the layout and route its root through bind.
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

public final class EpgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backdrop;

  /**
   * Nested binding for the included card, so its views are reached through that object's fields
   * instead of new lookups.
   */
  @NonNull
  public final CardInfoWithDescriptionBinding cardInfo;

  @NonNull
  public final FrameLayout cardInfoWrapper;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradientBottom;

  @NonNull
  public final View gradientLeft;

  private EpgDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backdrop,
      @NonNull CardInfoWithDescriptionBinding cardInfo, @NonNull FrameLayout cardInfoWrapper,
      @NonNull View gradientBottom, @NonNull View gradientLeft) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.cardInfo = cardInfo;
    this.cardInfoWrapper = cardInfoWrapper;
    this.gradientBottom = gradientBottom;
    this.gradientLeft = gradientLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that, on a break, it holds the ID that was not found.
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // The card is bound before the remaining lookups run. An exception from this nested bind
      // therefore propagates before cardInfoWrapper or the gradients are checked.
      CardInfoWithDescriptionBinding binding_cardInfo = CardInfoWithDescriptionBinding.bind(cardInfo);

      id = R.id.cardInfoWrapper;
      FrameLayout cardInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoWrapper == null) {
        break missingId;
      }

      id = R.id.gradientBottom;
      View gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.gradientLeft;
      View gradientLeft = ViewBindings.findChildViewById(rootView, id);
      if (gradientLeft == null) {
        break missingId;
      }

      return new EpgDetailBinding((ConstraintLayout) rootView, backdrop, binding_cardInfo,
          cardInfoWrapper, gradientBottom, gradientLeft);
    }
    // Example: with gradientLeft absent, the four earlier lookups succeed, id becomes
    // R.id.gradientLeft and the message names it. An absent cardInfo view is also reported here,
    // since its null check comes before the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
