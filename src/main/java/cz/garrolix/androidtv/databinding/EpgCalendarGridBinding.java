/*
 * Binds the epg_calendar_grid layout, whose root is itself the RecyclerView exposed as
 * calendarGridView. bind performs no lookups; it checks the argument for null and casts it.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cz.garrolix.androidtv.R;

public final class EpgCalendarGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as the root; both fields come from casting the argument to bind.
   */
  @NonNull
  public final RecyclerView calendarGridView;

  private EpgCalendarGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView calendarGridView) {
    this.rootView = rootView;
    this.calendarGridView = calendarGridView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgCalendarGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_calendar_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgCalendarGridBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-ID path, so a null root is reported here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView calendarGridView = (RecyclerView) rootView;

    return new EpgCalendarGridBinding((RecyclerView) rootView, calendarGridView);
  }
}
