/*
 * Binds the track-selector dialog layout: a LinearLayout root holding two required RecyclerViews,
 * audio and subtitles. inflate builds the tree and forwards its top view to bind. bind finds both
 * lists by id, audio first, and throws NullPointerException naming the first one absent.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentDialogTrackSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audio;

  @NonNull
  public final RecyclerView subtitles;

  private FragmentDialogTrackSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView audio, @NonNull RecyclerView subtitles) {
    this.rootView = rootView;
    this.audio = audio;
    this.subtitles = subtitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTrackSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTrackSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the inflater returns the LinearLayout itself for
    // bind. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_track_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTrackSelectorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.audio;
      RecyclerView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      // If both lists are missing, only audio is reported, because its check breaks out first.
      id = R.id.subtitles;
      RecyclerView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after both
      // lists were found.
      return new FragmentDialogTrackSelectorBinding((LinearLayout) rootView, audio, subtitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
