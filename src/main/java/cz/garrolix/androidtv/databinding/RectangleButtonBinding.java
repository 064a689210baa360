/*
 * Holds the views of the rectangular button layout: a card, a constraint-based regular part, an
 * icon, name and extra text or image, a constraint barrier, loading dots and an event progress
 * bar. Both inflate paths end in bind. bind requires all nine views, including the Barrier helper,
 * to be present by id. It then returns a holder with every field set, or throws with the name of
 * the first id it could not find. The holder keeps no state beyond these references.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyalbira.loadingdots.LoadingDots;

import cz.garrolix.androidtv.R;

public final class RectangleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible view, yet bind still requires it under the
   * root and throws if it is missing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView card;

  /**
   * Typed as LoadingDots from the loadingdots library; a view of another type under this id fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final LoadingDots dots;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final TextView extra;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout regularPart;

  private RectangleButtonBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull CardView card, @NonNull LoadingDots dots, @NonNull ProgressBar eventProgress,
      @NonNull TextView extra, @NonNull ImageView extraImage, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull ConstraintLayout regularPart) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.card = card;
    this.dots = dots;
    this.eventProgress = eventProgress;
    this.extra = extra;
    this.extraImage = extraImage;
    this.icon = icon;
    this.name = name;
    this.regularPart = regularPart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectangleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rectangle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangleButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow field order, so if barrier and regularPart are both missing, the message
      // names barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dots;
      LoadingDots dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.eventProgress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extraImage;
      ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
      if (extraImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.regularPart;
      ConstraintLayout regularPart = ViewBindings.findChildViewById(rootView, id);
      if (regularPart == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after every lookup
      // has already succeeded.
      return new RectangleButtonBinding((FrameLayout) rootView, barrier, card, dots, eventProgress,
          extra, extraImage, icon, name, regularPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
