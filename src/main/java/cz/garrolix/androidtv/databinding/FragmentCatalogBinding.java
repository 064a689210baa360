/*
 * Binds the catalog screen layout to typed view fields. Either inflate overload builds the tree
 * from R.layout.fragment_catalog and passes its root to bind. bind finds each required child by id
 * in a fixed order and hands them to the private constructor. The first id that cannot be found
 * ends bind with a NullPointerException naming it, so a binding never holds a null view. The card
 * info area comes back as its own nested binding. The root ConstraintLayout is reachable both
 * through getRoot and through homeContentRoot.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.android.common.media.ScalableSurfaceView;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselGlowView;
import cz.garrolix.androidtv.marketing_messages.view.OverlayMessage;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View backgroundLogo;

  /**
   * Nested binding over the view found at R.id.cardInfo; the card's own children are reached
   * through it.
   */
  @NonNull
  public final CardInfoWithDescriptionBinding cardInfo;

  @NonNull
  public final FrameLayout cardInfoWrapper;

  @NonNull
  public final CarouselGlowView carouselGlow;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout gradient;

  /**
   * Not looked up among children: bind puts the root view itself here, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout homeContentRoot;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final OverlayMessage overlayMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View sideBackground;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ScalableSurfaceView videoPreview;

  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backdrop,
      @NonNull ImageView background, @NonNull View backgroundLogo,
      @NonNull CardInfoWithDescriptionBinding cardInfo, @NonNull FrameLayout cardInfoWrapper,
      @NonNull CarouselGlowView carouselGlow, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout gradient, @NonNull ConstraintLayout homeContentRoot,
      @NonNull ImageView logo, @NonNull OverlayMessage overlayMessage,
      @NonNull ProgressBar progressBar, @NonNull View sideBackground,
      @NonNull Guideline startGuideline, @NonNull ScalableSurfaceView videoPreview) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.background = background;
    this.backgroundLogo = backgroundLogo;
    this.cardInfo = cardInfo;
    this.cardInfoWrapper = cardInfoWrapper;
    this.carouselGlow = carouselGlow;
    this.contentContainer = contentContainer;
    this.gradient = gradient;
    this.homeContentRoot = homeContentRoot;
    this.logo = logo;
    this.overlayMessage = overlayMessage;
    this.progressBar = progressBar;
    this.sideBackground = sideBackground;
    this.startGuideline = startGuideline;
    this.videoPreview = videoPreview;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers get layout-specific methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to create layout params for, so the root's
   * layout_ attributes are dropped until something attaches it.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent in with false lets the inflater build layout params that match it without
    // attaching; the addView below then attaches only on request, before bind runs.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView. If rootView is not a
   * ViewGroup it finds nothing, so the first lookup fails and the error names backdrop.
   */
  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundLogo;
      View backgroundLogo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLogo == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // Bound as soon as its view is found, before the later lookups run.
      CardInfoWithDescriptionBinding binding_cardInfo = CardInfoWithDescriptionBinding.bind(cardInfo);

      id = R.id.cardInfoWrapper;
      FrameLayout cardInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoWrapper == null) {
        break missingId;
      }

      id = R.id.carouselGlow;
      CarouselGlowView carouselGlow = ViewBindings.findChildViewById(rootView, id);
      if (carouselGlow == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.gradient;
      FrameLayout gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first eight lookups have already passed.
      ConstraintLayout homeContentRoot = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.overlayMessage;
      OverlayMessage overlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (overlayMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sideBackground;
      View sideBackground = ViewBindings.findChildViewById(rootView, id);
      if (sideBackground == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      ScalableSurfaceView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      return new FragmentCatalogBinding((ConstraintLayout) rootView, backdrop, background,
          backgroundLogo, binding_cardInfo, cardInfoWrapper, carouselGlow, contentContainer,
          gradient, homeContentRoot, logo, overlayMessage, progressBar, sideBackground,
          startGuideline, videoPreview);
    }
    // id still holds the last id tried, which is the missing one. If backdrop and background exist
    // but backgroundLogo does not, the message names backgroundLogo, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
