/*
 * Binds the fragment_main layout, whose root is a FocusControlLayout. Besides six descendant views
 * found by id, the binding exposes the root a second time as rootLayout. inflate creates the tree
 * detached, adds it to the parent only on request, and passes it to bind. bind resolves the
 * descendants in a fixed order, casts the root partway through that sequence, and returns a
 * binding only when nothing is missing. Ids mix underscore and camel-case names while every field
 * is camel case, so a field name does not always spell its id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FocusControlLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout expandedMenuBackground;

  @NonNull
  public final FrameLayout expandedMenuContainer;

  /**
   * Declared as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View iconBackground;

  @NonNull
  public final RecyclerView iconsList;

  @NonNull
  public final LinearLayout iconsListContainer;

  /**
   * The root itself, not a descendant: bind assigns it from the cast of rootView, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final FocusControlLayout rootLayout;

  @NonNull
  public final View selectedStrip;

  private FragmentMainBinding(@NonNull FocusControlLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout expandedMenuBackground,
      @NonNull FrameLayout expandedMenuContainer, @NonNull View iconBackground,
      @NonNull RecyclerView iconsList, @NonNull LinearLayout iconsListContainer,
      @NonNull FocusControlLayout rootLayout, @NonNull View selectedStrip) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.expandedMenuBackground = expandedMenuBackground;
    this.expandedMenuContainer = expandedMenuContainer;
    this.iconBackground = iconBackground;
    this.iconsList = iconsList;
    this.iconsListContainer = iconsListContainer;
    this.rootLayout = rootLayout;
    this.selectedStrip = selectedStrip;
  }

  @Override
  @NonNull
  public FocusControlLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Worked case: with icons_list missing, the first four lookups succeed, id becomes
    // R.id.icons_list, and the block is left before iconsListContainer or selected_strip are
    // checked.
    missingId: {
      // The id is content_container, while the field is contentContainer. Renaming the id in the
      // layout changes the reference needed here.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.expanded_menu_background;
      FrameLayout expandedMenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (expandedMenuBackground == null) {
        break missingId;
      }

      id = R.id.expanded_menu_container;
      FrameLayout expandedMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedMenuContainer == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      View iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.icons_list;
      RecyclerView iconsList = ViewBindings.findChildViewById(rootView, id);
      if (iconsList == null) {
        break missingId;
      }

      id = R.id.iconsListContainer;
      LinearLayout iconsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsListContainer == null) {
        break missingId;
      }

      // No lookup here: the root is used directly. The cast runs before the selected_strip check,
      // so a root of the wrong type throws ClassCastException even when selected_strip is also
      // missing.
      FocusControlLayout rootLayout = (FocusControlLayout) rootView;

      id = R.id.selected_strip;
      View selectedStrip = ViewBindings.findChildViewById(rootView, id);
      if (selectedStrip == null) {
        break missingId;
      }

      return new FragmentMainBinding((FocusControlLayout) rootView, contentContainer,
          expandedMenuBackground, expandedMenuContainer, iconBackground, iconsList,
          iconsListContainer, rootLayout, selectedStrip);
    }
    // Only reached by a break, so id is always the failing lookup's id and never an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
