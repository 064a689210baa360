/*
 * Binds the profiles fragment layout. inflate builds the tree from R.layout.fragment_profiles, and
 * bind fetches five required descendants plus the FrameLayout root: a button, a circular image
 * from the circleimageview library and three text views. All fields are final and non-null once
 * bind returns, because any missing view makes it throw.
 */
package ag.a24h.databinding;

import ag.a24h.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final CircleImageView focusImage;

  /**
   * Refers to the same FrameLayout as rootView rather than to a separate child.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profileLongEdit;

  @NonNull
  public final TextView subTile;

  private FragmentProfilesBinding(@NonNull FrameLayout rootView, @NonNull Button btnSettings,
      @NonNull CircleImageView focusImage, @NonNull FrameLayout main, @NonNull TextView name,
      @NonNull TextView profileLongEdit, @NonNull TextView subTile) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.focusImage = focusImage;
    this.main = main;
    this.name = name;
    this.profileLongEdit = profileLongEdit;
    this.subTile = subTile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; the inflater does not attach.
    View root = inflater.inflate(R.layout.fragment_profiles, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run from btnSettings to sub_tile, and the first absent view is the only one named in
    // the error.
    missingId: {
      id = R.id.btnSettings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.focus_image;
      CircleImageView focusImage = ViewBindings.findChildViewById(rootView, id);
      if (focusImage == null) {
        break missingId;
      }

      // Not searched for, because the child lookup skips rootView itself. A root of another type
      // throws ClassCastException here, before name is checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_long_edit;
      TextView profileLongEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileLongEdit == null) {
        break missingId;
      }

      id = R.id.sub_tile;
      TextView subTile = ViewBindings.findChildViewById(rootView, id);
      if (subTile == null) {
        break missingId;
      }

      return new FragmentProfilesBinding((FrameLayout) rootView, btnSettings, focusImage, main,
          name, profileLongEdit, subTile);
    }
    // Converts the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
