/*
 * Binds the fragment_list_view layout to typed fields. The layout has a
 * FocusControlConstraintLayout root, a background image, an ImageViewFadingEdge image, a title,
 * and two pairs in which a ShadowableFrameLayout wrapper sits beside a MaskedFrameLayout
 * container, one pair for buttons and one for items. Inflation ends in bind. bind resolves six
 * children by id, takes the root from the given view, resolves the title, and throws on the first
 * id it cannot find.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlConstraintLayout;
import cz.garrolix.androidtv.component.leanback.ShadowableFrameLayout;
import cz.garrolix.androidtv.pvr.view.ImageViewFadingEdge;

public final class FragmentListViewBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field; getRoot returns this one.
   */
  @NonNull
  private final FocusControlConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final MaskedFrameLayout buttonsContainer;

  @NonNull
  public final ShadowableFrameLayout buttonsWrapper;

  @NonNull
  public final ImageViewFadingEdge image;

  @NonNull
  public final MaskedFrameLayout itemsContainer;

  @NonNull
  public final ShadowableFrameLayout itemsWrapper;

  /**
   * Not looked up by id: bind fills it with the given root view itself, so root and getRoot() are
   * one object.
   */
  @NonNull
  public final FocusControlConstraintLayout root;

  @NonNull
  public final TextView title;

  private FragmentListViewBinding(@NonNull FocusControlConstraintLayout rootView,
      @NonNull ImageView background, @NonNull MaskedFrameLayout buttonsContainer,
      @NonNull ShadowableFrameLayout buttonsWrapper, @NonNull ImageViewFadingEdge image,
      @NonNull MaskedFrameLayout itemsContainer, @NonNull ShadowableFrameLayout itemsWrapper,
      @NonNull FocusControlConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.buttonsContainer = buttonsContainer;
    this.buttonsWrapper = buttonsWrapper;
    this.image = image;
    this.itemsContainer = itemsContainer;
    this.itemsWrapper = itemsWrapper;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FocusControlConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root that bind expects, and
    // the optional attach is done afterwards.
    View root = inflater.inflate(R.layout.fragment_list_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Seven ids are checked, in the order background, buttonsContainer, buttonsWrapper, image,
    // itemsContainer, itemsWrapper, title, and any break carries the first missing one to the
    // throw. If only itemsWrapper is absent, for instance, the first five succeed, the break fires
    // with id set to R.id.itemsWrapper, and title is never looked up.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      MaskedFrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsWrapper;
      ShadowableFrameLayout buttonsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonsWrapper == null) {
        break missingId;
      }

      id = R.id.image;
      ImageViewFadingEdge image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      MaskedFrameLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.itemsWrapper;
      ShadowableFrameLayout itemsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemsWrapper == null) {
        break missingId;
      }

      // This cast runs before the title lookup, so a root of the wrong type throws
      // ClassCastException even when title is missing too.
      FocusControlConstraintLayout root = (FocusControlConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same instance that root holds.
      return new FragmentListViewBinding((FocusControlConstraintLayout) rootView, background,
          buttonsContainer, buttonsWrapper, image, itemsContainer, itemsWrapper, root, title);
    }
    // id still holds whichever lookup returned null when the break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
