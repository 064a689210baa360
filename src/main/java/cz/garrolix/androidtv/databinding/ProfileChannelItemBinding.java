/*
 * Binds the row layout for a channel entry in a profile, exposing the channel container and logo,
 * the name text and the selection frame and number. Inflation routes through bind, which resolves
 * all five child views by id and either returns a holder with each field set or throws naming the
 * first absent id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ProfileChannelItemBinding implements ViewBinding {
  /**
   * Row root; bind casts the given view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout channelContainer;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectionFrame;

  @NonNull
  public final TextView selectionNumber;

  private ProfileChannelItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout channelContainer, @NonNull ImageView channelLogo,
      @NonNull TextView name, @NonNull ImageView selectionFrame,
      @NonNull TextView selectionNumber) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
    this.channelLogo = channelLogo;
    this.name = name;
    this.selectionFrame = selectionFrame;
    this.selectionNumber = selectionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChannelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports: if both channel_logo and
      // selection_number are absent, the message names channel_logo.
      id = R.id.channel_container;
      FrameLayout channelContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selection_frame;
      ImageView selectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectionFrame == null) {
        break missingId;
      }

      id = R.id.selection_number;
      TextView selectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectionNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ProfileChannelItemBinding((LinearLayout) rootView, channelContainer, channelLogo,
          name, selectionFrame, selectionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
