/*
 * Binds fragment_similar_content: a ConstraintLayout root, a FrameLayout container and an included
 * card layout that gets its own nested binding. bind finds the card view, wraps it with
 * CardInfoWithDescriptionBinding.bind, then finds the container. It returns only when both are
 * found.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

/**
 * Holds fragment_similar_content: the info card of the selected item and the container of the
 * similar-content rows.
 */
public final class FragmentSimilarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the card's inner views are reached through cardInfo.
   */
  @NonNull
  public final CardInfoWithDescriptionBinding cardInfo;

  @NonNull
  public final FrameLayout contentContainer;

  private FragmentSimilarContentBinding(@NonNull ConstraintLayout rootView, @NonNull CardInfoWithDescriptionBinding cardInfo, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_similar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardInfo;
      // Found as a plain View and then handed to the nested binding's bind.
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, without going through
      // the missingId error below.
      CardInfoWithDescriptionBinding binding_cardInfo = CardInfoWithDescriptionBinding.bind(cardInfo);

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      return new FragmentSimilarContentBinding((ConstraintLayout) rootView, binding_cardInfo, contentContainer);
    }
    // Reached only through a break; id is cardInfo or contentContainer, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
