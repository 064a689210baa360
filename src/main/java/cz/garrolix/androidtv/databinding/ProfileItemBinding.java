/*
 * Wraps the profile tile layout: avatar, edit and new-profile images, the name text, two overlay
 * views, an outline frame and the card for the profile. inflate builds the tree and passes it to
 * bind. bind finds each of the eight required views by id under the root and constructs the holder
 * only if all are found; otherwise it throws with the resource name of the first missing one.
 * Nothing is cached or shared between instances, and each call yields a fresh holder over the
 * given tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView newProfile;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View nonFocusedOverlay;

  @NonNull
  public final FrameLayout outline;

  /**
   * Typed as CardView; the lookup result is assigned to a CardView local in bind, so a differently
   * typed view under this id fails there with ClassCastException.
   */
  @NonNull
  public final CardView profile;

  @NonNull
  public final View profileOverlay;

  private ProfileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView edit, @NonNull TextView name, @NonNull ImageView newProfile,
      @NonNull View nonFocusedOverlay, @NonNull FrameLayout outline, @NonNull CardView profile,
      @NonNull View profileOverlay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.edit = edit;
    this.name = name;
    this.newProfile = newProfile;
    this.nonFocusedOverlay = nonFocusedOverlay;
    this.outline = outline;
    this.profile = profile;
    this.profileOverlay = profileOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies layout params; attachment happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in field order: with avatar present but both edit and outline absent, the
      // exception names edit.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newProfile;
      ImageView newProfile = ViewBindings.findChildViewById(rootView, id);
      if (newProfile == null) {
        break missingId;
      }

      id = R.id.nonFocusedOverlay;
      View nonFocusedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nonFocusedOverlay == null) {
        break missingId;
      }

      id = R.id.outline;
      FrameLayout outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.profile;
      CardView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileOverlay;
      View profileOverlay = ViewBindings.findChildViewById(rootView, id);
      if (profileOverlay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProfileItemBinding((LinearLayout) rootView, avatar, edit, name, newProfile,
          nonFocusedOverlay, outline, profile, profileOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
