/*
 * Gives typed access to the views of the item_channel_list layout, a channel row with number,
 * title, current and next program, time range, logo and progress bar. The inflate overloads create
 * the layout and hand its root to bind. bind finds each required child by ID and passes the found
 * views to the private constructor. If any child is absent, bind stops at the first one and
 * throws, naming its ID.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cz.garrolix.androidtv.R;

public final class ItemChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Resolved by ID as a child of the root, so it is a different view from container.
   */
  @NonNull
  public final ConstraintLayout channelCard;

  @NonNull
  public final TextView channelNumber;

  @NonNull
  public final TextView channelProgram;

  @NonNull
  public final TextView channelTitle;

  /**
   * Same object as the root: bind assigns the cast root here, so container and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dpadIcon;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final FrameLayout eventProgressWrapper;

  @NonNull
  public final ShapeableImageView focusOverlay;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nextProgram;

  @NonNull
  public final TextView timeRange;

  private ItemChannelListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout channelCard, @NonNull TextView channelNumber,
      @NonNull TextView channelProgram, @NonNull TextView channelTitle,
      @NonNull ConstraintLayout container, @NonNull ImageView dpadIcon,
      @NonNull ProgressBar eventProgress, @NonNull FrameLayout eventProgressWrapper,
      @NonNull ShapeableImageView focusOverlay, @NonNull ImageView logo,
      @NonNull TextView nextProgram, @NonNull TextView timeRange) {
    this.rootView = rootView;
    this.card = card;
    this.channelCard = channelCard;
    this.channelNumber = channelNumber;
    this.channelProgram = channelProgram;
    this.channelTitle = channelTitle;
    this.container = container;
    this.dpadIcon = dpadIcon;
    this.eventProgress = eventProgress;
    this.eventProgressWrapper = eventProgressWrapper;
    this.focusOverlay = focusOverlay;
    this.logo = logo;
    this.nextProgram = nextProgram;
    this.timeRange = timeRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.channelProgram;
      TextView channelProgram = ViewBindings.findChildViewById(rootView, id);
      if (channelProgram == null) {
        break missingId;
      }

      id = R.id.channelTitle;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      // The container is the root itself. findChildViewById never matches the root, so the root is
      // cast rather than looked up. This step sets no id and cannot break out, but it throws
      // ClassCastException if the root is not a ConstraintLayout. That only happens once the five
      // earlier lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dpadIcon;
      ImageView dpadIcon = ViewBindings.findChildViewById(rootView, id);
      if (dpadIcon == null) {
        break missingId;
      }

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

      id = R.id.focusOverlay;
      ShapeableImageView focusOverlay = ViewBindings.findChildViewById(rootView, id);
      if (focusOverlay == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextProgram;
      TextView nextProgram = ViewBindings.findChildViewById(rootView, id);
      if (nextProgram == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new ItemChannelListBinding((ConstraintLayout) rootView, card, channelCard,
          channelNumber, channelProgram, channelTitle, container, dpadIcon, eventProgress,
          eventProgressWrapper, focusOverlay, logo, nextProgram, timeRange);
    }
    // Reached only through a break. getResourceName formats the failing ID, and the message
    // concatenates it after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
