/*
 * Binds the view_epg_select_day layout, whose root holds a background, a calendar icon with its
 * text, and the date and day texts. bind checks each of these children by id in a fixed order and
 * wraps them in a binding whose fields are final; the inflate overloads create the layout and then
 * call bind. The first missing child stops binding with a NullPointerException naming its resource
 * id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ViewEpgSelectDayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView calendarText;

  /**
   * Text describing actual date
   */
  @NonNull
  public final TextView date;

  /**
   * Text describing day
   */
  @NonNull
  public final TextView day;

  private ViewEpgSelectDayBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView calendarIcon, @NonNull TextView calendarText, @NonNull TextView date,
      @NonNull TextView day) {
    this.rootView = rootView;
    this.background = background;
    this.calendarIcon = calendarIcon;
    this.calendarText = calendarText;
    this.date = date;
    this.day = day;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEpgSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEpgSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent only supplies the root's layout params; attachToRoot true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_epg_select_day, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEpgSelectDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and keeps its value on break, so with both date and day missing
    // the message names date and day is never checked.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendarText;
      TextView calendarText = ViewBindings.findChildViewById(rootView, id);
      if (calendarText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeds; a root of another type
      // throws ClassCastException instead of the missing-id message.
      return new ViewEpgSelectDayBinding((ConstraintLayout) rootView, background, calendarIcon,
          calendarText, date, day);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
