/*
 * Binds fragment_settings: a PvrRootFrameLayout root and five views inside it. inflate builds the
 * tree and delegates to bind, and bind can also be called on an existing tree. bind looks up the
 * five ids one after another and returns only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing one, so callers get either every field filled or
 * no binding at all.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlConstraintLayout;
import cz.garrolix.androidtv.component.leanback.ShadowableFrameLayout;
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout;

/**
 * Holds the views of fragment_settings: the category list and the detail of the selected category.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root's own type is PvrRootFrameLayout, so getRoot returns that type and callers need no
   * cast.
   */
  @NonNull
  private final PvrRootFrameLayout rootView;

  @NonNull
  public final FocusControlConstraintLayout content;

  @NonNull
  public final ShadowableFrameLayout detailContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ShadowableFrameLayout listContainerWrapper;

  @NonNull
  public final TextView title;

  private FragmentSettingsBinding(@NonNull PvrRootFrameLayout rootView, @NonNull FocusControlConstraintLayout content, @NonNull ShadowableFrameLayout detailContainer, @NonNull FrameLayout listContainer, @NonNull ShadowableFrameLayout listContainerWrapper, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.detailContainer = detailContainer;
    this.listContainer = listContainer;
    this.listContainerWrapper = listContainerWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public PvrRootFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attachToParent is true, so root is always the layout's
   * own root. parent is then added to by hand and must not be null in that case.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, detailContainer, listContainer, listContainerWrapper,
    // title. The first null one breaks out with id left pointing at it, and later ids are not
    // checked.
    missingId: {
      id = R.id.content;
      FocusControlConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      ShadowableFrameLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listContainerWrapper;
      ShadowableFrameLayout listContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (listContainerWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a PvrRootFrameLayout, or this cast throws ClassCastException.
      return new FragmentSettingsBinding((PvrRootFrameLayout) rootView, content, detailContainer, listContainer, listContainerWrapper, title);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
