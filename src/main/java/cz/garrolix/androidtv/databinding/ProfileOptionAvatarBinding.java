/*
 * Binds the avatar option row: an avatar image beside an embedded checkbox whose own views are
 * bound through ProfileOptionCheckboxBinding. bind checks the avatar first, then locates the
 * embedded checkbox root and delegates to the nested bind. The returned holder reaches the tick
 * and checkbox images through its checkbox field.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ProfileOptionAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * A nested binding rather than a view; its getRoot is the view found under the checkbox id in
   * this layout.
   */
  @NonNull
  public final ProfileOptionCheckboxBinding checkbox;

  private ProfileOptionAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ProfileOptionCheckboxBinding checkbox) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOptionAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOptionAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_option_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOptionAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      View checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      // The nested bind casts this view to FrameLayout and requires its own checkbox and tick
      // children. If that fails, its exception, which names the inner missing id, propagates
      // unchanged from here.
      ProfileOptionCheckboxBinding binding_checkbox = ProfileOptionCheckboxBinding.bind(checkbox);

      return new ProfileOptionAvatarBinding((LinearLayout) rootView, avatar, binding_checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
