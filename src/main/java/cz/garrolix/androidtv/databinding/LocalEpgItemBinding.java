/*
 * Holds typed references to the views of the local_epg_item layout, so callers can reach each
 * child without repeated lookups. Either inflate creates the layout and hands its root to bind, or
 * a caller passes an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and wraps the availability child in its own ViewAvailabilityBinding. It builds the
 * instance only when all thirteen lookups succeed; otherwise it throws, naming the first missing
 * id. All fields are final, so a binding stays tied to one view tree.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class LocalEpgItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the passed view to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, built by ViewAvailabilityBinding.bind on the found child, rather than a
   * plain view reference.
   */
  @NonNull
  public final ViewAvailabilityBinding availability;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final View border;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout metadataFirstLine;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  private LocalEpgItemBinding(@NonNull FrameLayout rootView, @NonNull ViewAvailabilityBinding availability, @NonNull ImageView backdrop,
      @NonNull View border, @NonNull CardView card, @NonNull ConstraintLayout contentFrame,
      @NonNull TextView date, @NonNull AppCompatTextView description, @NonNull View divider,
      @NonNull TextView emptyText, @NonNull ConstraintLayout metadataFirstLine,
      @NonNull View overlay, @NonNull TextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.availability = availability;
    this.backdrop = backdrop;
    this.border = border;
    this.card = card;
    this.contentFrame = contentFrame;
    this.date = date;
    this.description = description;
    this.divider = divider;
    this.emptyText = emptyText;
    this.metadataFirstLine = metadataFirstLine;
    this.overlay = overlay;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LocalEpgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalEpgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the inflater returns the inflated root itself rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.local_epg_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalEpgItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the labeled block is left with this value
    // still set, so the message after the block names exactly the missing view.
    int id;
    missingId: {
      id = R.id.availability;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. The order of these lookups decides which id is reported when
      // several are missing.
      View availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }
      // The nested layout is bound before the remaining lookups, so any failure inside it surfaces
      // ahead of a missing backdrop or any later id.
      ViewAvailabilityBinding binding_availability = ViewAvailabilityBinding.bind(availability);

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.metadataFirstLine;
      ConstraintLayout metadataFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (metadataFirstLine == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast to FrameLayout is the last
      // check.
      return new LocalEpgItemBinding((FrameLayout) rootView, binding_availability, backdrop, border,
          card, contentFrame, date, description, divider, emptyText, metadataFirstLine, overlay,
          time, title);
    }
    // Example: if the layout lacks date, the block breaks with id set to R.id.date, and the
    // message ends with the full resource name of date. A NullPointerException is thrown for every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
