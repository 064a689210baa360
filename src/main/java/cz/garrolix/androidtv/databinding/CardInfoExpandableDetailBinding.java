/*
 * Holds the inflated card_info_expandable_detail tree: its FrameLayout root and a nested binding
 * for the card_info_with_description child. Both inflate overloads end in bind. bind finds that
 * child, passes it to CardInfoWithDescriptionBinding.bind, and throws a NullPointerException
 * naming the resource when the child is absent.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class CardInfoExpandableDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardInfoWithDescriptionBinding cardInfoWithDescription;

  private CardInfoExpandableDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardInfoWithDescriptionBinding cardInfoWithDescription) {
    this.rootView = rootView;
    this.cardInfoWithDescription = cardInfoWithDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoExpandableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoExpandableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // without adding it. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_info_expandable_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoExpandableDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_info_with_description;
      View cardInfoWithDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoWithDescription == null) {
        break missingId;
      }
      // If a view is missing inside the nested layout, that bind throws and names the inner id,
      // not this one.
      CardInfoWithDescriptionBinding binding_cardInfoWithDescription = CardInfoWithDescriptionBinding.bind(cardInfoWithDescription);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new CardInfoExpandableDetailBinding((FrameLayout) rootView,
          binding_cardInfoWithDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
