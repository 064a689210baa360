/*
 * Binds the row_pvr layout, which nests a second binding: after finding its own required children,
 * bind hands the viewAvailability child to ViewAvailabilityBinding.bind, which checks that view's
 * own icon and text children. The inflate overloads create the layout and then call bind, so every
 * path to an instance goes through the same checks. Any missing child, at either level, stops
 * binding with a NullPointerException that names its resource id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cz.garrolix.androidtv.R;

public final class RowPvrBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The backdrop image
   */
  @NonNull
  public final ShapeableImageView backdrop;

  /**
   * The container wrapping detail texts
   */
  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final TextView lastChanceText;

  @NonNull
  public final TextView seasonCount;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a raw view, so its children are reached as viewAvailability.icon
   * and viewAvailability.text.
   */
  @NonNull
  public final ViewAvailabilityBinding viewAvailability;

  private RowPvrBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView backdrop,
      @NonNull LinearLayout detailContainer, @NonNull TextView duration,
      @NonNull TextView episodeCount, @NonNull TextView lastChanceText,
      @NonNull TextView seasonCount, @NonNull TextView title,
      @NonNull ViewAvailabilityBinding viewAvailability) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.detailContainer = detailContainer;
    this.duration = duration;
    this.episodeCount = episodeCount;
    this.lastChanceText = lastChanceText;
    this.seasonCount = seasonCount;
    this.title = title;
    this.viewAvailability = viewAvailability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPvrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // Inflated detached; parent only supplies layout params for the root, and attachToRoot true
    // requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.row_pvr, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPvrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order below, each storing its id first; a null breaks out with id
    // still naming that view, so if both duration and title are missing only duration is reported.
    missingId: {
      id = R.id.backdrop;
      ShapeableImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.episodeCount;
      TextView episodeCount = ViewBindings.findChildViewById(rootView, id);
      if (episodeCount == null) {
        break missingId;
      }

      id = R.id.lastChanceText;
      TextView lastChanceText = ViewBindings.findChildViewById(rootView, id);
      if (lastChanceText == null) {
        break missingId;
      }

      id = R.id.seasonCount;
      TextView seasonCount = ViewBindings.findChildViewById(rootView, id);
      if (seasonCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAvailability;
      View viewAvailability = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailability == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside viewAvailability; if its icon is missing it
      // throws from there, naming icon rather than viewAvailability.
      ViewAvailabilityBinding binding_viewAvailability = ViewAvailabilityBinding.bind(viewAvailability);

      // rootView is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new RowPvrBinding((ConstraintLayout) rootView, backdrop, detailContainer, duration,
          episodeCount, lastChanceText, seasonCount, title, binding_viewAvailability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
