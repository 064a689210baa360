/*
 * Gives the playback screen typed access to fourteen child views of its layout, one of them
 * wrapped in a nested binding. inflate creates the view tree and passes its root to bind. bind
 * looks the ids up one by one in a fixed order and builds the nested binding for the message area
 * on the way. It constructs this object only once every lookup has succeeded, so callers get
 * either a binding with every field set or an exception naming the first absent id.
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
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.android.common.media.ScalableSurfaceView;
import cz.garrolix.android.vast.overlay.VastOverlayView;
import cz.garrolix.androidtv.R;

/**
 * Typed references to the views of R.layout.fragment_playback: the video and subtitle surfaces, the
 * radio background, the ad overlay, the loading/error message and the debug video info.
 */
public final class FragmentPlaybackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blackOverlay;

  /**
   * Not a raw view: the message area is held as its own binding, built in bind from the view found
   * under R.id.messageView, so its children are reached through this field.
   */
  @NonNull
  public final ViewProgressAndMessageBinding messageView;

  @NonNull
  public final ScalableSurfaceView playerSurfaceView;

  @NonNull
  public final ImageView radioBackground;

  @NonNull
  public final FrameLayout radioChannelView;

  @NonNull
  public final ImageView radioLogo;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final VastOverlayView vastOverlayView;

  @NonNull
  public final TextView videoInfoTextBandwidth;

  @NonNull
  public final TextView videoInfoTextCodec;

  @NonNull
  public final TextView videoInfoTextCustom;

  @NonNull
  public final TextView videoInfoTextExo;

  @NonNull
  public final LinearLayout videoInfoTextLayout;

  @NonNull
  public final TextView videoInfoTextUrl;

  /**
   * Private; bind is the only caller and passes the views in field order after checking each for
   * null.
   */
  private FragmentPlaybackBinding(@NonNull FrameLayout rootView, @NonNull View blackOverlay, @NonNull ViewProgressAndMessageBinding messageView, @NonNull ScalableSurfaceView playerSurfaceView, @NonNull ImageView radioBackground, @NonNull FrameLayout radioChannelView, @NonNull ImageView radioLogo, @NonNull SubtitleView subtitleView, @NonNull VastOverlayView vastOverlayView, @NonNull TextView videoInfoTextBandwidth, @NonNull TextView videoInfoTextCodec, @NonNull TextView videoInfoTextCustom, @NonNull TextView videoInfoTextExo, @NonNull LinearLayout videoInfoTextLayout, @NonNull TextView videoInfoTextUrl) {
    this.rootView = rootView;
    this.blackOverlay = blackOverlay;
    this.messageView = messageView;
    this.playerSurfaceView = playerSurfaceView;
    this.radioBackground = radioBackground;
    this.radioChannelView = radioChannelView;
    this.radioLogo = radioLogo;
    this.subtitleView = subtitleView;
    this.vastOverlayView = vastOverlayView;
    this.videoInfoTextBandwidth = videoInfoTextBandwidth;
    this.videoInfoTextCodec = videoInfoTextCodec;
    this.videoInfoTextCustom = videoInfoTextCustom;
    this.videoInfoTextExo = videoInfoTextExo;
    this.videoInfoTextLayout = videoInfoTextLayout;
    this.videoInfoTextUrl = videoInfoTextUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the attach happens explicitly below; parent
    // still supplies layout parameters, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.blackOverlay;
      View blackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blackOverlay == null) {
        break missingId;
      }
      id = R.id.messageView;
      // Looked up as a plain View first, so a null result is reported by its id before the nested
      // binding is built from it.
      View messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked, so any exception it throws
      // surfaces ahead of a missing playerSurfaceView or any view after it.
      ViewProgressAndMessageBinding binding_messageView = ViewProgressAndMessageBinding.bind(messageView);
      id = R.id.playerSurfaceView;
      ScalableSurfaceView playerSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (playerSurfaceView == null) {
        break missingId;
      }
      id = R.id.radioBackground;
      ImageView radioBackground = ViewBindings.findChildViewById(rootView, id);
      if (radioBackground == null) {
        break missingId;
      }
      id = R.id.radioChannelView;
      FrameLayout radioChannelView = ViewBindings.findChildViewById(rootView, id);
      if (radioChannelView == null) {
        break missingId;
      }
      id = R.id.radioLogo;
      ImageView radioLogo = ViewBindings.findChildViewById(rootView, id);
      if (radioLogo == null) {
        break missingId;
      }
      id = R.id.subtitleView;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.vastOverlayView;
      VastOverlayView vastOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (vastOverlayView == null) {
        break missingId;
      }
      id = R.id.videoInfoTextBandwidth;
      TextView videoInfoTextBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoTextBandwidth == null) {
        break missingId;
      }
      id = R.id.videoInfoTextCodec;
      TextView videoInfoTextCodec = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoTextCodec == null) {
        break missingId;
      }
      id = R.id.videoInfoTextCustom;
      TextView videoInfoTextCustom = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoTextCustom == null) {
        break missingId;
      }
      id = R.id.videoInfoTextExo;
      TextView videoInfoTextExo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoTextExo == null) {
        break missingId;
      }
      id = R.id.videoInfoTextLayout;
      LinearLayout videoInfoTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoTextLayout == null) {
        break missingId;
      }
      // Last lookup; getting past it means all fourteen views exist.
      id = R.id.videoInfoTextUrl;
      TextView videoInfoTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoTextUrl == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with
      // ClassCastException after every lookup has passed.
      return new FragmentPlaybackBinding((FrameLayout) rootView, blackOverlay, binding_messageView, playerSurfaceView, radioBackground, radioChannelView, radioLogo, subtitleView, vastOverlayView, videoInfoTextBandwidth, videoInfoTextCodec, videoInfoTextCustom, videoInfoTextExo, videoInfoTextLayout, videoInfoTextUrl);
    }
    // Reached only by break, with id still holding the failing lookup. E.g. a layout without
    // subtitleView reports cz.garrolix.androidtv:id/subtitleView, because the earlier ids all
    // passed and the later ones were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
