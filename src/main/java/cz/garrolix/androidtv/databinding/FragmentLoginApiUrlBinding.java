/*
 * Binds the fragment_login_api_url layout, a ScrollView whose descendants include two
 * PreImeEditText inputs, their titles and a description, http, https and clear buttons, a logo, a
 * RecyclerView with its title, reset and save RectangleButtonView buttons and a LinearLayout
 * holding helper buttons. bind resolves the fourteen children one by one in a fixed order, and
 * both inflate methods end in bind. A holder exists only when every child was found and the root
 * is a ScrollView; otherwise bind throws.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;
import cz.garrolix.androidtv.profile.edit.PreImeEditText;

public final class FragmentLoginApiUrlBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; the fields below are found under it by id rather than
   * being its direct children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreImeEditText apiUnitEditText;

  @NonNull
  public final TextView apiUnitTitle;

  @NonNull
  public final TextView apiUrlDescription;

  @NonNull
  public final PreImeEditText apiUrlEditText;

  @NonNull
  public final TextView apiUrlTitle;

  @NonNull
  public final Button clearUrlButton;

  @NonNull
  public final Button httpButton;

  @NonNull
  public final Button httpsButton;

  @NonNull
  public final ImageView logo;

  /**
   * Only the RecyclerView instance is bound here; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView predefinedUrlsRecyclerView;

  @NonNull
  public final TextView predefinedUrlsTitle;

  @NonNull
  public final RectangleButtonView resetButton;

  @NonNull
  public final RectangleButtonView saveButton;

  @NonNull
  public final LinearLayout urlHelperButtonsLayout;

  private FragmentLoginApiUrlBinding(@NonNull ScrollView rootView,
      @NonNull PreImeEditText apiUnitEditText, @NonNull TextView apiUnitTitle,
      @NonNull TextView apiUrlDescription, @NonNull PreImeEditText apiUrlEditText,
      @NonNull TextView apiUrlTitle, @NonNull Button clearUrlButton, @NonNull Button httpButton,
      @NonNull Button httpsButton, @NonNull ImageView logo,
      @NonNull RecyclerView predefinedUrlsRecyclerView, @NonNull TextView predefinedUrlsTitle,
      @NonNull RectangleButtonView resetButton, @NonNull RectangleButtonView saveButton,
      @NonNull LinearLayout urlHelperButtonsLayout) {
    this.rootView = rootView;
    this.apiUnitEditText = apiUnitEditText;
    this.apiUnitTitle = apiUnitTitle;
    this.apiUrlDescription = apiUrlDescription;
    this.apiUrlEditText = apiUrlEditText;
    this.apiUrlTitle = apiUrlTitle;
    this.clearUrlButton = clearUrlButton;
    this.httpButton = httpButton;
    this.httpsButton = httpsButton;
    this.logo = logo;
    this.predefinedUrlsRecyclerView = predefinedUrlsRecyclerView;
    this.predefinedUrlsTitle = predefinedUrlsTitle;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.urlHelperButtonsLayout = urlHelperButtonsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginApiUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginApiUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater so it returns the ScrollView root itself instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_login_api_url, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginApiUrlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each of the fourteen lookups sets id before it searches, so a break always reports the
    // current one. If the first thirteen succeed and urlHelperButtonsLayout is absent, the message
    // names urlHelperButtonsLayout. If apiUnitEditText is absent, the remaining thirteen lookups
    // never run. A view found under an id but of another class throws ClassCastException on
    // assignment instead.
    missingId: {
      id = R.id.apiUnitEditText;
      PreImeEditText apiUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (apiUnitEditText == null) {
        break missingId;
      }

      id = R.id.apiUnitTitle;
      TextView apiUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (apiUnitTitle == null) {
        break missingId;
      }

      id = R.id.apiUrlDescription;
      TextView apiUrlDescription = ViewBindings.findChildViewById(rootView, id);
      if (apiUrlDescription == null) {
        break missingId;
      }

      id = R.id.apiUrlEditText;
      // Both edit fields are the same PreImeEditText type, so swapping their ids in the layout
      // would pass these checks unnoticed.
      PreImeEditText apiUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (apiUrlEditText == null) {
        break missingId;
      }

      id = R.id.apiUrlTitle;
      TextView apiUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (apiUrlTitle == null) {
        break missingId;
      }

      id = R.id.clearUrlButton;
      Button clearUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (clearUrlButton == null) {
        break missingId;
      }

      id = R.id.httpButton;
      Button httpButton = ViewBindings.findChildViewById(rootView, id);
      if (httpButton == null) {
        break missingId;
      }

      id = R.id.httpsButton;
      Button httpsButton = ViewBindings.findChildViewById(rootView, id);
      if (httpsButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.predefinedUrlsRecyclerView;
      // The lookup only finds the view; the list is filled elsewhere.
      RecyclerView predefinedUrlsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (predefinedUrlsRecyclerView == null) {
        break missingId;
      }

      id = R.id.predefinedUrlsTitle;
      TextView predefinedUrlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (predefinedUrlsTitle == null) {
        break missingId;
      }

      id = R.id.resetButton;
      RectangleButtonView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      RectangleButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.urlHelperButtonsLayout;
      LinearLayout urlHelperButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlHelperButtonsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a ScrollView.
      return new FragmentLoginApiUrlBinding((ScrollView) rootView, apiUnitEditText, apiUnitTitle,
          apiUrlDescription, apiUrlEditText, apiUrlTitle, clearUrlButton, httpButton, httpsButton,
          logo, predefinedUrlsRecyclerView, predefinedUrlsTitle, resetButton, saveButton,
          urlHelperButtonsLayout);
    }
    // getResourceName gives the readable resource name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
