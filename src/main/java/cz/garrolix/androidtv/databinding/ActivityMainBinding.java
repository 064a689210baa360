/*
 * Gives typed access to the activity_main layout, whose FrameLayout root is exposed as rootLayout
 * alongside two child frames, one for playback and one for screens. inflate creates the tree and
 * passes it to bind. bind looks up the two children by id and builds the object only if both
 * exist; otherwise it throws, naming the first missing view.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playbackContainer;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout screenContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playbackContainer, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout screenContainer) {
    this.rootView = rootView;
    this.playbackContainer = playbackContainer;
    this.rootLayout = rootLayout;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.playback_container;
      FrameLayout playbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackContainer == null) {
        break missingId;
      }

      // The root fills rootLayout by a cast, not a lookup, so it cannot fail as a missing view. A
      // root of another type throws ClassCastException here instead.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.screen_container;
      FrameLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, playbackContainer, rootLayout,
          screenContainer);
    }
    // id here is the last one assigned before the break. For example, it is screen_container when
    // only the playback frame was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
