/*
 * Binds player_controls_background, a ConstraintLayout that hosts two children reached by id,
 * localEpg and playerControls, both kept as plain View. bind takes the root as background, then
 * looks up the two children in that order and throws naming the first one absent.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class PlayerControlsBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a public name; rootView and background are one object.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View localEpg;

  @NonNull
  public final View playerControls;

  private PlayerControlsBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull View localEpg,
      @NonNull View playerControls) {
    this.rootView = rootView;
    this.background = background;
    this.localEpg = localEpg;
    this.playerControls = playerControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_controls_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast sits inside the labeled block but is not a lookup, so it never sets id. A wrong
      // root type throws ClassCastException before any id is checked.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.localEpg;
      View localEpg = ViewBindings.findChildViewById(rootView, id);
      if (localEpg == null) {
        break missingId;
      }

      id = R.id.playerControls;
      View playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }

      return new PlayerControlsBackgroundBinding((ConstraintLayout) rootView, background, localEpg,
          playerControls);
    }
    // Reached only through a break, with id set to R.id.localEpg or R.id.playerControls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
