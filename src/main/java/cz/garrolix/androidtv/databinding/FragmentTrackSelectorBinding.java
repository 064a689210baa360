/*
 * Binds fragment_track_selector: a FrameLayout root, the audio and subtitle FrameLayouts, and a
 * back view typed only as View. The inflate overloads build the tree and call bind. bind checks
 * the three ids in turn and returns a binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

/**
 * Typed references to the views of R.layout.fragment_track_selector: the back button and the
 * containers of the subtitle and audio track lists.
 */
public final class FragmentTrackSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTrackContainerAudio;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fragmentTrackContainerBack;

  @NonNull
  public final FrameLayout fragmentTrackContainerSubtitles;

  private FragmentTrackSelectorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentTrackContainerAudio, @NonNull View fragmentTrackContainerBack, @NonNull FrameLayout fragmentTrackContainerSubtitles) {
    this.rootView = rootView;
    this.fragmentTrackContainerAudio = fragmentTrackContainerAudio;
    this.fragmentTrackContainerBack = fragmentTrackContainerBack;
    this.fragmentTrackContainerSubtitles = fragmentTrackContainerSubtitles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The view is inflated detached and then added, so
   * root stays the layout's own root.
   */
  @NonNull
  public static FragmentTrackSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_track_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Checks run in the order audio, back, subtitles. If audio is present but back is not, the
    // thrown message names fragmentTrackContainerBack.
    missingId: {
      id = R.id.fragmentTrackContainerAudio;
      FrameLayout fragmentTrackContainerAudio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackContainerAudio == null) {
        break missingId;
      }
      id = R.id.fragmentTrackContainerBack;
      View fragmentTrackContainerBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackContainerBack == null) {
        break missingId;
      }
      id = R.id.fragmentTrackContainerSubtitles;
      FrameLayout fragmentTrackContainerSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrackContainerSubtitles == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentTrackSelectorBinding((FrameLayout) rootView, fragmentTrackContainerAudio, fragmentTrackContainerBack, fragmentTrackContainerSubtitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
