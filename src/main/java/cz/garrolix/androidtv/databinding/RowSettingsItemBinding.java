/*
 * Binds the row_settings_item layout, whose root holds a background, a switch, a barrier, a spacer
 * and six text views. bind checks each of these children by id in a fixed order and wraps them,
 * with the root itself, in one binding whose fields are final; the inflate overloads create the
 * layout and then call bind. The first child found missing stops binding with a
 * NullPointerException naming its resource id, and later children are not checked.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class RowSettingsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as the public root field, both cast from the view
   * given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The background of item
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  /**
   * A ConstraintLayout helper rather than a visible view; bind still requires it, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier rightSideBarrier;

  /**
   * The view wrapping item contents
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Switch switcher;

  /**
   * The item title
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView topLabelAllCaps;

  @NonNull
  public final TextView topLabelValue;

  @NonNull
  public final Space topSpace;

  private RowSettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull TextView description, @NonNull TextView label, @NonNull Barrier rightSideBarrier,
      @NonNull ConstraintLayout root, @NonNull Switch switcher, @NonNull TextView title,
      @NonNull TextView topLabel, @NonNull TextView topLabelAllCaps,
      @NonNull TextView topLabelValue, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.label = label;
    this.rightSideBarrier = rightSideBarrier;
    this.root = root;
    this.switcher = switcher;
    this.title = title;
    this.topLabel = topLabel;
    this.topLabelAllCaps = topLabelAllCaps;
    this.topLabelValue = topLabelValue;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent only supplies the root's layout params; with attachToRoot true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_settings_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a null result breaks out with id naming that view;
    // e.g. with label and topSpace both missing, the message names label.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rightSideBarrier;
      Barrier rightSideBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightSideBarrier == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a ConstraintLayout throws ClassCastException
      // here, before switcher and the later views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.switcher;
      // The lookup's result is assigned to a Switch, so a view with this id of another type fails
      // with ClassCastException rather than the missing-id message.
      Switch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.topLabelAllCaps;
      TextView topLabelAllCaps = ViewBindings.findChildViewById(rootView, id);
      if (topLabelAllCaps == null) {
        break missingId;
      }

      id = R.id.topLabelValue;
      TextView topLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (topLabelValue == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new RowSettingsItemBinding((ConstraintLayout) rootView, background, description, label,
          rightSideBarrier, root, switcher, title, topLabel, topLabelAllCaps, topLabelValue,
          topSpace);
    }
    // getResourceName converts the numeric id kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
