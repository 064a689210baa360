/*
 * Binds the carousel_card layout, whose ShadowableConstraintLayout root holds a nested
 * CardInfoWithDescriptionBinding plus eight child views, among them a ViewPager2 and the CardView
 * that wraps it. inflate creates the tree and passes it to bind. bind resolves every required
 * child in a fixed order and returns a binding holding them all. The first missing child stops the
 * lookups and produces a NullPointerException naming that resource; the nested bind can fail the
 * same way with an inner id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselIndicatorView;
import cz.garrolix.androidtv.component.leanback.ShadowableConstraintLayout;
import cz.garrolix.androidtv.marketing_messages.view.FakeFocusButton;

public final class CarouselCardBinding implements ViewBinding {
  @NonNull
  private final ShadowableConstraintLayout rootView;

  /**
   * Built by CardInfoWithDescriptionBinding.bind, so its own cardInfo and description fields are
   * already resolved by the time this binding exists.
   */
  @NonNull
  public final CardInfoWithDescriptionBinding cardInfo;

  @NonNull
  public final FrameLayout cardInfoWrapper;

  @NonNull
  public final FakeFocusButton detailButton;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final CarouselIndicatorView indicator;

  @NonNull
  public final View innerBorder;

  @NonNull
  public final LinearLayout metadataContainer;

  /**
   * This is the same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ShadowableConstraintLayout root;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CardView viewPagerWrapper;

  private CarouselCardBinding(@NonNull ShadowableConstraintLayout rootView,
      @NonNull CardInfoWithDescriptionBinding cardInfo, @NonNull FrameLayout cardInfoWrapper,
      @NonNull FakeFocusButton detailButton, @NonNull View gradientOverlay,
      @NonNull CarouselIndicatorView indicator, @NonNull View innerBorder,
      @NonNull LinearLayout metadataContainer, @NonNull ShadowableConstraintLayout root,
      @NonNull ViewPager2 viewPager, @NonNull CardView viewPagerWrapper) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.cardInfoWrapper = cardInfoWrapper;
    this.detailButton = detailButton;
    this.gradientOverlay = gradientOverlay;
    this.indicator = indicator;
    this.innerBorder = innerBorder;
    this.metadataContainer = metadataContainer;
    this.root = root;
    this.viewPager = viewPager;
    this.viewPagerWrapper = viewPagerWrapper;
  }

  @Override
  @NonNull
  public ShadowableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the addView below. So
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselCardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardInfo;
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // This runs before cardInfoWrapper and every later lookup. A missing view inside the card
      // info is therefore reported first, even if outer views are also absent.
      CardInfoWithDescriptionBinding binding_cardInfo = CardInfoWithDescriptionBinding.bind(cardInfo);

      id = R.id.cardInfoWrapper;
      FrameLayout cardInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoWrapper == null) {
        break missingId;
      }

      id = R.id.detailButton;
      FakeFocusButton detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.gradientOverlay;
      View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.indicator;
      CarouselIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.innerBorder;
      View innerBorder = ViewBindings.findChildViewById(rootView, id);
      if (innerBorder == null) {
        break missingId;
      }

      id = R.id.metadataContainer;
      LinearLayout metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of a different type throws
      // ClassCastException at this point, after the first seven lookups have already succeeded.
      ShadowableConstraintLayout root = (ShadowableConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerWrapper;
      CardView viewPagerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWrapper == null) {
        break missingId;
      }

      // Reached only after all nine lookups and the nested bind succeeded, so no field is null.
      return new CarouselCardBinding((ShadowableConstraintLayout) rootView, binding_cardInfo,
          cardInfoWrapper, detailButton, gradientOverlay, indicator, innerBorder, metadataContainer,
          root, viewPager, viewPagerWrapper);
    }
    // For example, with every view present up to metadataContainer but no viewPager, id is
    // R.id.viewPager at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
