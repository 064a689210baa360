/*
 * Binds the player's channel list layout so callers get its two nested FrameLayouts as fields.
 * inflate builds the tree from the layout and delegates to bind, which checks innerContainer first
 * and then playerChannelListContainer, returning a binding only when both are present.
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
 * Typed references to the views of R.layout.fragment_player_channel_list: the sliding container and
 * the container of the inner list fragment.
 */
public final class FragmentPlayerChannelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout innerContainer;

  @NonNull
  public final FrameLayout playerChannelListContainer;

  /**
   * Private; instances come only from bind, so both container fields are non-null once set.
   */
  private FragmentPlayerChannelListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout innerContainer, @NonNull FrameLayout playerChannelListContainer) {
    this.rootView = rootView;
    this.innerContainer = innerContainer;
    this.playerChannelListContainer = playerChannelListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when asked; parent, if given, is still
    // used for layout parameters, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_player_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerChannelListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.innerContainer;
      FrameLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }
      // Checked second, so when both containers are absent the error names innerContainer.
      id = R.id.playerChannelListContainer;
      FrameLayout playerChannelListContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerChannelListContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPlayerChannelListBinding((FrameLayout) rootView, innerContainer, playerChannelListContainer);
    }
    // E.g. without playerChannelListContainer the message ends in
    // cz.garrolix.androidtv:id/playerChannelListContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
