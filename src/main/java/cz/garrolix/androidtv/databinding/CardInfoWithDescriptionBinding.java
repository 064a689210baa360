/*
 * Binds the card_info_with_description layout: a ConstraintLayout root holding a nested
 * CardInfoBinding and an AppCompatTextView. inflate builds the view tree and delegates to bind.
 * bind resolves the children in a fixed order, card_info then description, and either returns the
 * binding or throws a NullPointerException carrying the resource name of the first missing id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class CardInfoWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardInfoBinding cardInfo;

  @NonNull
  public final AppCompatTextView description;

  private CardInfoWithDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardInfoBinding cardInfo, @NonNull AppCompatTextView description) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.card_info_with_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoWithDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_info;
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // This is bound before description is checked, so a gap inside the card info layout is
      // reported ahead of a missing description.
      CardInfoBinding binding_cardInfo = CardInfoBinding.bind(cardInfo);

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new CardInfoWithDescriptionBinding((ConstraintLayout) rootView, binding_cardInfo,
          description);
    }
    // Reached only through a break, with id holding the last id assigned. For example, it is
    // R.id.description when card_info was found but description was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
