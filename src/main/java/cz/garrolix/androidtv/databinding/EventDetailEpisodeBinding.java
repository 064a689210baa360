/*
 * Binds the event_detail_episode layout, a ConstraintLayout whose children include artwork images,
 * text rows for title, channel, date, time, duration, description and episode number, a progress
 * bar, two RectangleButtonView buttons and a nested availability block. inflate builds the tree
 * and passes its root to bind. bind looks up all eighteen children by ID in a fixed order and
 * stops at the first absent one. The availability child is wrapped in its own
 * ViewAvailabilityBinding, so callers reach its views through that nested object rather than
 * through a plain View.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;

public final class EventDetailEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included availability view rather than the view itself, so
   * its inner views are reached as availability's own fields.
   */
  @NonNull
  public final ViewAvailabilityBinding availability;

  @NonNull
  public final ShapeableImageView backdrop;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ShapeableImageView buttonsContainerBackground;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dpadIcon;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final ShapeableImageView nonFocusedOverlay;

  @NonNull
  public final RectangleButtonView prolongButton;

  @NonNull
  public final RectangleButtonView pvrButton;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView seasonEpisodeNumber;

  /**
   * A ConstraintLayout nested inside the root and found by ID like the other children. It is
   * distinct from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout thirdRowGroup;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has confirmed that every argument was found.
   * The parameter order must match the single call at the end of bind.
   */
  private EventDetailEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAvailabilityBinding availability, @NonNull ShapeableImageView backdrop,
      @NonNull LinearLayout buttonsContainer,
      @NonNull ShapeableImageView buttonsContainerBackground, @NonNull TextView channel,
      @NonNull TextView date, @NonNull TextView description, @NonNull ImageView dpadIcon,
      @NonNull TextView duration, @NonNull ProgressBar eventProgress,
      @NonNull ShapeableImageView nonFocusedOverlay, @NonNull RectangleButtonView prolongButton,
      @NonNull RectangleButtonView pvrButton, @NonNull ImageView recordIcon,
      @NonNull TextView seasonEpisodeNumber, @NonNull ConstraintLayout thirdRowGroup,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.availability = availability;
    this.backdrop = backdrop;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerBackground = buttonsContainerBackground;
    this.channel = channel;
    this.date = date;
    this.description = description;
    this.dpadIcon = dpadIcon;
    this.duration = duration;
    this.eventProgress = eventProgress;
    this.nonFocusedOverlay = nonFocusedOverlay;
    this.prolongButton = prolongButton;
    this.pvrButton = pvrButton;
    this.recordIcon = recordIcon;
    this.seasonEpisodeNumber = seasonEpisodeNumber;
    this.thirdRowGroup = thirdRowGroup;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so parent only supplies layout params. A true
    // attachToParent then adds it manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.event_detail_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.availability;
      // Looked up as a plain View first so that a missing ID can break out before the nested bind
      // is attempted.
      View availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining seventeen lookups, so this work
      // is thrown away if a later ID turns out to be missing.
      ViewAvailabilityBinding binding_availability = ViewAvailabilityBinding.bind(availability);

      id = R.id.backdrop;
      // findChildViewById returns its generic type unchecked, so if the view under this ID is not
      // a ShapeableImageView, the assignment fails with ClassCastException rather than the
      // missing-ID error. The same holds for every typed lookup below.
      ShapeableImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsContainerBackground;
      ShapeableImageView buttonsContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerBackground == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dpadIcon;
      ImageView dpadIcon = ViewBindings.findChildViewById(rootView, id);
      if (dpadIcon == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.eventProgress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.nonFocusedOverlay;
      ShapeableImageView nonFocusedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nonFocusedOverlay == null) {
        break missingId;
      }

      id = R.id.prolongButton;
      RectangleButtonView prolongButton = ViewBindings.findChildViewById(rootView, id);
      if (prolongButton == null) {
        break missingId;
      }

      id = R.id.pvrButton;
      RectangleButtonView pvrButton = ViewBindings.findChildViewById(rootView, id);
      if (pvrButton == null) {
        break missingId;
      }

      id = R.id.recordIcon;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.seasonEpisodeNumber;
      TextView seasonEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (seasonEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.thirdRowGroup;
      ConstraintLayout thirdRowGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowGroup == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is cast here. If it is not a ConstraintLayout, this throws
      // ClassCastException after all eighteen children were already found.
      return new EventDetailEpisodeBinding((ConstraintLayout) rootView, binding_availability,
          backdrop, buttonsContainer, buttonsContainerBackground, channel, date, description,
          dpadIcon, duration, eventProgress, nonFocusedOverlay, prolongButton, pvrButton, recordIcon,
          seasonEpisodeNumber, thirdRowGroup, time, title);
    }
    // id still holds whichever lookup broke out, so the message names only the first missing child
    // in search order. For example, with both date and title absent, only date is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
