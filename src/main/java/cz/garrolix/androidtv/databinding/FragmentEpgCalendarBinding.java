/*
 * Binds the EPG calendar layout to typed fields: a CustomViewPager, a label for the current month,
 * seven weekday labels and a LinearLayout named mainCalendarLayout. The two inflate overloads
 * create the view tree from the layout resource and then call bind, while bind can also wrap a
 * tree the caller already inflated. bind checks each required child in alphabetical field order
 * and throws on the first absent one, so a partial binding is never returned.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.epg.calendar.CustomViewPager;

public final class FragmentEpgCalendarBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomViewPager calendarViewPager;

  @NonNull
  public final TextView currentMonthLabel;

  @NonNull
  public final TextView fridayLabel;

  @NonNull
  public final LinearLayout mainCalendarLayout;

  @NonNull
  public final TextView mondayLabel;

  @NonNull
  public final TextView saturdayLabel;

  @NonNull
  public final TextView sundayLabel;

  @NonNull
  public final TextView thursdayLabel;

  @NonNull
  public final TextView tuesdayLabel;

  @NonNull
  public final TextView wednesdayLabel;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private FragmentEpgCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull CustomViewPager calendarViewPager, @NonNull TextView currentMonthLabel,
      @NonNull TextView fridayLabel, @NonNull LinearLayout mainCalendarLayout,
      @NonNull TextView mondayLabel, @NonNull TextView saturdayLabel,
      @NonNull TextView sundayLabel, @NonNull TextView thursdayLabel,
      @NonNull TextView tuesdayLabel, @NonNull TextView wednesdayLabel) {
    this.rootView = rootView;
    this.calendarViewPager = calendarViewPager;
    this.currentMonthLabel = currentMonthLabel;
    this.fridayLabel = fridayLabel;
    this.mainCalendarLayout = mainCalendarLayout;
    this.mondayLabel = mondayLabel;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Here parent only supplies layout params, and
    // the manual addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epg_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path after
    // it.
    missingId: {
      id = R.id.calendarViewPager;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no view has this id.
      CustomViewPager calendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.currentMonthLabel;
      TextView currentMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthLabel == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      TextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.mainCalendarLayout;
      LinearLayout mainCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarLayout == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      TextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      TextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      TextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      TextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      TextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      TextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a FrameLayout fails with
      // ClassCastException only after all ten children were found.
      return new FragmentEpgCalendarBinding((FrameLayout) rootView, calendarViewPager,
          currentMonthLabel, fridayLabel, mainCalendarLayout, mondayLabel, saturdayLabel,
          sundayLabel, thursdayLabel, tuesdayLabel, wednesdayLabel);
    }
    // Example: if wednesdayLabel is the only absent view, nine lookups pass, id holds
    // R.id.wednesdayLabel, and the message ends with its name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
