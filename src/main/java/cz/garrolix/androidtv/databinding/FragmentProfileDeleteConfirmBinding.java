/*
 * Binds the views of the fragment_profile_delete_confirm layout to typed fields so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds each required child by id, wraps the avatar view in a nested
 * ProfileItemBinding, and stops at the first missing view with a NullPointerException that names
 * its id. The finished object only holds references, and getRoot and content return the same
 * ConstraintLayout.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentProfileDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileItemBinding avatar;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final TextView title;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is null once
   * an instance exists.
   */
  private FragmentProfileDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileItemBinding avatar, @NonNull FrameLayout buttonsContainer,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonsContainer = buttonsContainer;
    this.content = content;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching stays false
    // so inflate returns the layout's own root rather than the parent, which is what bind needs.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_profile_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDeleteConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // The avatar field holds a nested binding built from the found view rather than the view
      // itself.
      ProfileItemBinding binding_avatar = ProfileItemBinding.bind(avatar);

      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // content is the root itself, cast rather than looked up, because findChildViewById searches
      // only below the root. A root of another type fails here with ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentProfileDeleteConfirmBinding((ConstraintLayout) rootView, binding_avatar,
          buttonsContainer, content, description, title);
    }
    // If title is missing, for example, id still holds R.id.title, so the message reads Missing
    // required view with ID: followed by a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
