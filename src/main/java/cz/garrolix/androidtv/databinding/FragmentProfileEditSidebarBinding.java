/*
 * Binds the profile edit sidebar layout, a ConstraintLayout root holding a panel with a title, an
 * options container, a background and top and bottom gradient views. Both inflate overloads
 * inflate fragment_profile_edit_sidebar and pass the root to bind. bind finds all six children by
 * id in field order and builds the binding only if every one exists. The first missing view ends
 * the process with a NullPointerException naming its id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

/**
 * background, bottomGradient and topGradient are typed as plain View, so only View methods are
 * available on them without a cast.
 */
public final class FragmentProfileEditSidebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final FrameLayout optionsContainer;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topGradient;

  /**
   * Private and called only from bind, after all six lookups have returned views, so no field is
   * null.
   */
  private FragmentProfileEditSidebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View bottomGradient,
      @NonNull FrameLayout optionsContainer, @NonNull ConstraintLayout panel,
      @NonNull TextView title, @NonNull View topGradient) {
    this.rootView = rootView;
    this.background = background;
    this.bottomGradient = bottomGradient;
    this.optionsContainer = optionsContainer;
    this.panel = panel;
    this.title = title;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done afterward so that the
    // inflated root, not the parent, reaches bind, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_edit_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditSidebarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Unlike the other profile bindings, no field is taken from the root here. Even panel is
      // looked up, so it is a descendant of rootView, not the root.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      FrameLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // The root field is filled by casting rootView, so a root that is not a ConstraintLayout
      // fails with ClassCastException after all lookups have succeeded.
      return new FragmentProfileEditSidebarBinding((ConstraintLayout) rootView, background,
          bottomGradient, optionsContainer, panel, title, topGradient);
    }
    // If optionsContainer is missing, for example, bind leaves the block with id equal to
    // R.id.optionsContainer, and the message names it as package:id/optionsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
