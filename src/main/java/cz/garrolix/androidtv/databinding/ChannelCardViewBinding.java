/*
 * Binds the channel_card_view layout: a RelativeLayout root with eleven child views plus nested
 * bindings for countdownOverlay and showMoreButton. inflate produces the tree and hands it to
 * bind. bind makes thirteen child lookups in declaration order, wraps the two nested views in
 * their own bindings along the way, and returns a binding holding everything. The first lookup
 * that returns null aborts the rest and throws a NullPointerException carrying that resource's
 * name. The container field is the root itself.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.pvr.view.EndFadingEdgeTextView;

public final class ChannelCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final Space cardBottomMargin;

  @NonNull
  public final ConstraintLayout channelCard;

  @NonNull
  public final TextView channelNumber;

  /**
   * This is the same object as rootView, taken from a cast in bind rather than a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * A nested binding built from the countdownOverlay child by CardCountdownOverlayBinding.bind,
   * which may throw with an inner id of its own.
   */
  @NonNull
  public final CardCountdownOverlayBinding countdownOverlay;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final FrameLayout eventProgressWrapper;

  @NonNull
  public final View focus;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout movingHighlightFrame;

  @NonNull
  public final View notFocusedForeground;

  @NonNull
  public final EndFadingEdgeTextView primaryText;

  /**
   * A nested binding for the showMoreButton child. It is the last thing bound, so its inner
   * failures surface only after all other views were found.
   */
  @NonNull
  public final ViewShowMoreBinding showMoreButton;

  private ChannelCardViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull Space cardBottomMargin, @NonNull ConstraintLayout channelCard,
      @NonNull TextView channelNumber, @NonNull RelativeLayout container,
      @NonNull CardCountdownOverlayBinding countdownOverlay, @NonNull ProgressBar eventProgress,
      @NonNull FrameLayout eventProgressWrapper, @NonNull View focus, @NonNull ImageView logo,
      @NonNull FrameLayout movingHighlightFrame, @NonNull View notFocusedForeground,
      @NonNull EndFadingEdgeTextView primaryText, @NonNull ViewShowMoreBinding showMoreButton) {
    this.rootView = rootView;
    this.card = card;
    this.cardBottomMargin = cardBottomMargin;
    this.channelCard = channelCard;
    this.channelNumber = channelNumber;
    this.container = container;
    this.countdownOverlay = countdownOverlay;
    this.eventProgress = eventProgress;
    this.eventProgressWrapper = eventProgressWrapper;
    this.focus = focus;
    this.logo = logo;
    this.movingHighlightFrame = movingHighlightFrame;
    this.notFocusedForeground = notFocusedForeground;
    this.primaryText = primaryText;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The addView below does the
    // attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.channel_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardBottomMargin;
      Space cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      id = R.id.channelCard;
      ConstraintLayout channelCard = ViewBindings.findChildViewById(rootView, id);
      if (channelCard == null) {
        break missingId;
      }

      id = R.id.channelNumber;
      TextView channelNumber = ViewBindings.findChildViewById(rootView, id);
      if (channelNumber == null) {
        break missingId;
      }

      // This is cast instead of looked up because the container is the root. If the root is not a
      // RelativeLayout, this throws ClassCastException after card, cardBottomMargin, channelCard
      // and channelNumber were found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.countdownOverlay;
      View countdownOverlay = ViewBindings.findChildViewById(rootView, id);
      if (countdownOverlay == null) {
        break missingId;
      }
      // This nested bind runs before eventProgress is checked, so an id missing inside the overlay
      // is reported ahead of any later outer view.
      CardCountdownOverlayBinding binding_countdownOverlay = CardCountdownOverlayBinding.bind(countdownOverlay);

      id = R.id.eventProgress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.eventProgressWrapper;
      FrameLayout eventProgressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventProgressWrapper == null) {
        break missingId;
      }

      id = R.id.focus;
      View focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.movingHighlightFrame;
      FrameLayout movingHighlightFrame = ViewBindings.findChildViewById(rootView, id);
      if (movingHighlightFrame == null) {
        break missingId;
      }

      id = R.id.notFocusedForeground;
      View notFocusedForeground = ViewBindings.findChildViewById(rootView, id);
      if (notFocusedForeground == null) {
        break missingId;
      }

      id = R.id.primaryText;
      EndFadingEdgeTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      View showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }
      // This bind can still throw after all thirteen outer lookups passed, naming an id inside the
      // show-more layout.
      ViewShowMoreBinding binding_showMoreButton = ViewShowMoreBinding.bind(showMoreButton);

      // Only reached when all thirteen lookups and both nested binds succeeded.
      return new ChannelCardViewBinding((RelativeLayout) rootView, card, cardBottomMargin,
          channelCard, channelNumber, container, binding_countdownOverlay, eventProgress,
          eventProgressWrapper, focus, logo, movingHighlightFrame, notFocusedForeground,
          primaryText, binding_showMoreButton);
    }
    // For example, with every view up to logo present but movingHighlightFrame missing, id holds
    // R.id.movingHighlightFrame at the break and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
