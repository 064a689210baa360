/*
 * Binds the channel sort help layout: a LinearLayout root holding a back button, a heading and
 * three step texts. The inflate overloads build R.layout.fragment_channel_sort_help and pass its
 * root to bind. bind finds the five views by id in order and throws a NullPointerException naming
 * the first one missing.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;

/**
 * Instances come only from bind; every field is final and set once in the constructor.
 */
public final class FragmentChannelSortHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectangleButtonView backButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  private FragmentChannelSortHelpBinding(@NonNull LinearLayout rootView,
      @NonNull RectangleButtonView backButton, @NonNull TextView heading, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull TextView step3) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.heading = heading;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelSortHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws from parent.addView; the inflater
   * never attaches by itself.
   */
  @NonNull
  public static FragmentChannelSortHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_sort_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelSortHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      RectangleButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups pass, so a root of another class
      // throws ClassCastException here.
      return new FragmentChannelSortHelpBinding((LinearLayout) rootView, backButton, heading, step1,
          step2, step3);
    }
    // id is the first one not found. If every view but step3 exists, the message names step3 in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
