/*
 * Binds the channel_list_channel_view layout: a LinearLayout root with two AppCompatTextViews, a
 * ProgressBar, a TextView, an ImageView and a FrameLayout. bind resolves these six children in
 * declaration order and exposes the root twice, as getRoot and as frame. Any missing child stops
 * the lookups and raises a NullPointerException with that resource's name.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ChannelListChannelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView channelNumber;

  @NonNull
  public final AppCompatTextView channelTitle;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final TextView eventTitle;

  /**
   * This is the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoFrame;

  private ChannelListChannelViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView channelNumber, @NonNull AppCompatTextView channelTitle,
      @NonNull ProgressBar eventProgress, @NonNull TextView eventTitle,
      @NonNull LinearLayout frame, @NonNull ImageView logo, @NonNull FrameLayout logoFrame) {
    this.rootView = rootView;
    this.channelNumber = channelNumber;
    this.channelTitle = channelTitle;
    this.eventProgress = eventProgress;
    this.eventTitle = eventTitle;
    this.frame = frame;
    this.logo = logo;
    this.logoFrame = logoFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelListChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only determines the root's layout params. Attaching happens in the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_list_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListChannelViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.channel_number;
      AppCompatTextView channelNumber = ViewBindings.findChildViewById(rootView, id);
      if (channelNumber == null) {
        break missingId;
      }

      id = R.id.channelTitle;
      AppCompatTextView channelTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // after the first four lookups succeeded.
      LinearLayout frame = (LinearLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Checked last, so a missing logo_frame is reported only when every other child exists.
      id = R.id.logo_frame;
      FrameLayout logoFrame = ViewBindings.findChildViewById(rootView, id);
      if (logoFrame == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ChannelListChannelViewBinding((LinearLayout) rootView, channelNumber, channelTitle,
          eventProgress, eventTitle, frame, logo, logoFrame);
    }
    // For example, if channel_number is absent, the break happens on the first check and id is
    // R.id.channel_number. The message names it even when other children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
