/*
 * Binds the profile selection layout, a FrameLayout holding a content column, a title, a profile
 * container and an edit button. The inflate overloads inflate fragment_profile_select and pass the
 * root to bind. bind finds four children by id and takes the root field from rootView itself. The
 * first missing view ends the process with a NullPointerException naming its id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;

public final class FragmentProfileSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final RectangleButtonView editButton;

  @NonNull
  public final FrameLayout profileContainer;

  /**
   * The same object as rootView, because bind fills it by casting the root instead of looking it
   * up.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  /**
   * Private and called only from bind after all four lookups succeed, so every field is non-null.
   */
  private FragmentProfileSelectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull RectangleButtonView editButton,
      @NonNull FrameLayout profileContainer, @NonNull FrameLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.editButton = editButton;
    this.profileContainer = profileContainer;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The inflated root itself is what bind
    // receives, and it is attached afterward only when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and a break at any step skips every later lookup.
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.editButton;
      RectangleButtonView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      // findChildViewById searches below the root only, so the root is cast directly. A root of
      // another type fails with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentProfileSelectBinding((FrameLayout) rootView, contentRoot, editButton,
          profileContainer, root, title);
    }
    // If editButton is missing, for example, id is R.id.editButton when the block ends, and the
    // message reads Missing required view with ID: followed by package:id/editButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
