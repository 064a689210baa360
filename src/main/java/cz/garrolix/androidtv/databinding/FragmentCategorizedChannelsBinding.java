/*
 * Binds the categorized channels layout to typed view fields. The inflate overloads build the tree
 * from R.layout.fragment_categorized_channels and pass its root to bind. bind finds each required
 * child by id in order and fails on the first one absent. The root is a PvrRootFrameLayout and is
 * exposed twice, privately as rootView behind getRoot and publicly as root. The two category
 * containers and their wrappers are bound as separate fields.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlConstraintLayout;
import cz.garrolix.androidtv.component.leanback.ShadowableFrameLayout;
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout;

/**
 * The constructor is private, so instances come only from bind; all fields are final and keep
 * pointing at the views of the tree they were bound from.
 */
public final class FragmentCategorizedChannelsBinding implements ViewBinding {
  @NonNull
  private final PvrRootFrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final MaskedFrameLayout categoriesContainer;

  @NonNull
  public final ShadowableFrameLayout categoriesContainerWrapper;

  @NonNull
  public final MaskedFrameLayout categoryChannelsContainer;

  @NonNull
  public final ShadowableFrameLayout categoryChannelsContainerWrapper;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final FocusControlConstraintLayout content;

  @NonNull
  public final TextView displayModeTitle;

  @NonNull
  public final AppCompatImageView gridViewToggle;

  @NonNull
  public final AppCompatImageView listViewToggle;

  /**
   * Same object as rootView; bind casts the root into it rather than searching the children.
   */
  @NonNull
  public final PvrRootFrameLayout root;

  @NonNull
  public final TextView title;

  private FragmentCategorizedChannelsBinding(@NonNull PvrRootFrameLayout rootView,
      @NonNull ImageView background, @NonNull MaskedFrameLayout categoriesContainer,
      @NonNull ShadowableFrameLayout categoriesContainerWrapper,
      @NonNull MaskedFrameLayout categoryChannelsContainer,
      @NonNull ShadowableFrameLayout categoryChannelsContainerWrapper,
      @NonNull AppCompatTextView categoryTitle, @NonNull FocusControlConstraintLayout content,
      @NonNull TextView displayModeTitle, @NonNull AppCompatImageView gridViewToggle,
      @NonNull AppCompatImageView listViewToggle, @NonNull PvrRootFrameLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.categoriesContainer = categoriesContainer;
    this.categoriesContainerWrapper = categoriesContainerWrapper;
    this.categoryChannelsContainer = categoryChannelsContainer;
    this.categoryChannelsContainerWrapper = categoryChannelsContainerWrapper;
    this.categoryTitle = categoryTitle;
    this.content = content;
    this.displayModeTitle = displayModeTitle;
    this.gridViewToggle = gridViewToggle;
    this.listViewToggle = listViewToggle;
    this.root = root;
    this.title = title;
  }

  /**
   * Returns the PvrRootFrameLayout itself, typed so callers need no cast.
   */
  @Override
  @NonNull
  public PvrRootFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorizedChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw. Inflation never attaches by
   * itself; parent is passed only so the inflater can build matching layout params for the root.
   */
  @NonNull
  public static FragmentCategorizedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categorized_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches rootView's children. For a
   * rootView that is not a ViewGroup nothing is found, and the error names background, the first
   * id tried.
   */
  @NonNull
  public static FragmentCategorizedChannelsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.categoriesContainer;
      MaskedFrameLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.categoriesContainerWrapper;
      ShadowableFrameLayout categoriesContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainerWrapper == null) {
        break missingId;
      }

      id = R.id.categoryChannelsContainer;
      MaskedFrameLayout categoryChannelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryChannelsContainer == null) {
        break missingId;
      }

      id = R.id.categoryChannelsContainerWrapper;
      ShadowableFrameLayout categoryChannelsContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (categoryChannelsContainerWrapper == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.content;
      FocusControlConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.displayModeTitle;
      TextView displayModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayModeTitle == null) {
        break missingId;
      }

      id = R.id.gridViewToggle;
      AppCompatImageView gridViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (gridViewToggle == null) {
        break missingId;
      }

      id = R.id.listViewToggle;
      AppCompatImageView listViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (listViewToggle == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after the ten lookups above have
      // passed but before title is checked.
      PvrRootFrameLayout root = (PvrRootFrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and root are passed the same object.
      return new FragmentCategorizedChannelsBinding((PvrRootFrameLayout) rootView, background,
          categoriesContainer, categoriesContainerWrapper, categoryChannelsContainer,
          categoryChannelsContainerWrapper, categoryTitle, content, displayModeTitle, gridViewToggle,
          listViewToggle, root, title);
    }
    // id holds the last id tried, so the message names the first missing view. With every view up
    // to listViewToggle present and title absent, it names title, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
