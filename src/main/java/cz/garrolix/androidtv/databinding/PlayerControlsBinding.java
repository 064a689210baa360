/*
 * Collects the views of the player_controls layout into one object. It holds the ad control; text
 * fields for the title, channel info and times; image views for the play, previous, next,
 * last-channel, pip, record and track-selector controls; the segmented seek bar; and the preview
 * frame with its image, layout and progress bar. inflate builds the layout and passes the root to
 * bind. bind resolves twenty children by id in a fixed order and uses the root itself as
 * playerControlsRoot. The binding is built only after every lookup succeeds; the first failure
 * stops the walk and throws with that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.android.vast.seekbar.SegmentedSeekBar;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.player.controls.seekbar.PreviewLayout;
import cz.garrolix.androidtv.player.controls.vast.AdControlView;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom AdControlView found by id like the rest. findChildViewById returns it through a
   * generic cast, so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final AdControlView adControl;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView channelInfo;

  /**
   * Kept only as View, so callers need a cast to use any type-specific methods on it.
   */
  @NonNull
  public final View controls;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView lastChannelButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView pipButton;

  @NonNull
  public final ImageView playButton;

  /**
   * The root itself, the same ConstraintLayout that getRoot returns, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout playerControlsRoot;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final PreviewLayout previewLayout;

  @NonNull
  public final ProgressBar previewProgressBar;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView recordButton;

  /**
   * A SegmentedSeekBar from the cz.garrolix.android.vast.seekbar package; bind requires it like
   * every other control.
   */
  @NonNull
  public final SegmentedSeekBar seekbar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trackSelectorButton;

  private PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull AdControlView adControl,
      @NonNull TextView buttonText, @NonNull TextView channelInfo, @NonNull View controls,
      @NonNull TextView currentTime, @NonNull TextView endTime,
      @NonNull ImageView lastChannelButton, @NonNull ImageView nextButton,
      @NonNull ImageView pipButton, @NonNull ImageView playButton,
      @NonNull ConstraintLayout playerControlsRoot, @NonNull FrameLayout previewFrame,
      @NonNull ImageView previewImage, @NonNull PreviewLayout previewLayout,
      @NonNull ProgressBar previewProgressBar, @NonNull ImageView previousButton,
      @NonNull ImageView recordButton, @NonNull SegmentedSeekBar seekbar,
      @NonNull TextView startTime, @NonNull TextView title,
      @NonNull ImageView trackSelectorButton) {
    this.rootView = rootView;
    this.adControl = adControl;
    this.buttonText = buttonText;
    this.channelInfo = channelInfo;
    this.controls = controls;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.lastChannelButton = lastChannelButton;
    this.nextButton = nextButton;
    this.pipButton = pipButton;
    this.playButton = playButton;
    this.playerControlsRoot = playerControlsRoot;
    this.previewFrame = previewFrame;
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
    this.previewProgressBar = previewProgressBar;
    this.previousButton = previousButton;
    this.recordButton = recordButton;
    this.seekbar = seekbar;
    this.startTime = startTime;
    this.title = title;
    this.trackSelectorButton = trackSelectorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params set on the root in the XML are dropped and
    // nothing is attached. Callers must add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attachToRoot makes the inflater return the inflated root
    // with parent-derived layout params. addView then attaches it only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so a break out of the block below leaves it pointing at the
    // missing view.
    int id;
    missingId: {
      id = R.id.adControl;
      // Each lookup searches only the root's descendants and returns null for an absent id. The
      // order of these lookups fixes which id is reported when several are missing.
      AdControlView adControl = ViewBindings.findChildViewById(rootView, id);
      if (adControl == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.channelInfo;
      TextView channelInfo = ViewBindings.findChildViewById(rootView, id);
      if (channelInfo == null) {
        break missingId;
      }

      id = R.id.controls;
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.lastChannelButton;
      ImageView lastChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (lastChannelButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pipButton;
      ImageView pipButton = ViewBindings.findChildViewById(rootView, id);
      if (pipButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The cast sits between playButton and previewFrame, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the first ten lookups have passed.
      ConstraintLayout playerControlsRoot = (ConstraintLayout) rootView;

      id = R.id.previewFrame;
      FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // A PreviewLayout from the player controls package. Like previewFrame and previewImage, it
      // must exist for the binding to be built.
      id = R.id.previewLayout;
      PreviewLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.previewProgressBar;
      ProgressBar previewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (previewProgressBar == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.recordButton;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SegmentedSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackSelectorButton;
      ImageView trackSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectorButton == null) {
        break missingId;
      }

      // Reached after all twenty lookups; rootView appears twice, as the private root and as
      // playerControlsRoot.
      return new PlayerControlsBinding((ConstraintLayout) rootView, adControl, buttonText,
          channelInfo, controls, currentTime, endTime, lastChannelButton, nextButton, pipButton,
          playButton, playerControlsRoot, previewFrame, previewImage, previewLayout,
          previewProgressBar, previousButton, recordButton, seekbar, startTime, title,
          trackSelectorButton);
    }
    // Example: a layout lacking recordButton passes fifteen lookups and breaks with id equal to
    // R.id.recordButton. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
