/*
 * Holds the views of one player_channel_list_item row: the channel background and a logo inside a
 * card, the position and title texts, the current event's title and progress bar, and a focus
 * view. inflate creates the row and passes its root to bind. bind resolves each child by id in the
 * order the fields are declared and casts the root into channelListItemContainer. The binding is
 * created only when all eight lookups succeed. The first failure ends the search and throws a
 * NullPointerException carrying that id's resource name.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class PlayerChannelListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelBackground;

  /**
   * The same RelativeLayout as the private root, not a child found by id.
   */
  @NonNull
  public final RelativeLayout channelListItemContainer;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final CardView channelLogoContainer;

  @NonNull
  public final TextView channelPosition;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final View focus;

  private PlayerChannelListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView channelBackground, @NonNull RelativeLayout channelListItemContainer,
      @NonNull ImageView channelLogo, @NonNull CardView channelLogoContainer,
      @NonNull TextView channelPosition, @NonNull TextView channelTitle,
      @NonNull ProgressBar eventProgress, @NonNull TextView eventTitle, @NonNull View focus) {
    this.rootView = rootView;
    this.channelBackground = channelBackground;
    this.channelListItemContainer = channelListItemContainer;
    this.channelLogo = channelLogo;
    this.channelLogoContainer = channelLogoContainer;
    this.channelPosition = channelPosition;
    this.channelTitle = channelTitle;
    this.eventProgress = eventProgress;
    this.eventTitle = eventTitle;
    this.focus = focus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent,
    // yet still returns the root, which bind needs. A true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.player_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerChannelListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so leaving the labeled block carries the failing id to the error
    // message below.
    int id;
    missingId: {
      id = R.id.channelBackground;
      ImageView channelBackground = ViewBindings.findChildViewById(rootView, id);
      if (channelBackground == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after channelBackground has been found. A missing
      // channelBackground is reported first.
      RelativeLayout channelListItemContainer = (RelativeLayout) rootView;

      id = R.id.channelLogo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channelLogoContainer;
      CardView channelLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoContainer == null) {
        break missingId;
      }

      id = R.id.channelPosition;
      TextView channelPosition = ViewBindings.findChildViewById(rootView, id);
      if (channelPosition == null) {
        break missingId;
      }

      id = R.id.channelTitle;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.eventProgress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The last lookup. If only focus is missing, the message names focus after seven successful
      // finds.
      id = R.id.focus;
      View focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as channelListItemContainer.
      return new PlayerChannelListItemBinding((RelativeLayout) rootView, channelBackground,
          channelListItemContainer, channelLogo, channelLogoContainer, channelPosition,
          channelTitle, eventProgress, eventTitle, focus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
