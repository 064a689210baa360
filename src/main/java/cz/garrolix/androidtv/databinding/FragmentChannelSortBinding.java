/*
 * Binds the channel sort screen layout: a ConstraintLayout root holding a masked channels
 * container, a header, help and save buttons and a top section. The inflate overloads build
 * R.layout.fragment_channel_sort and hand the root to bind. bind finds the five children by id in
 * order and throws a NullPointerException naming the first one missing.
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

import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;

/**
 * Private constructor and final fields: a binding comes only from bind and never changes which
 * views it holds.
 */
public final class FragmentChannelSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedFrameLayout channelsContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final RectangleButtonView helpButton;

  @NonNull
  public final RectangleButtonView saveButton;

  @NonNull
  public final LinearLayout topSection;

  private FragmentChannelSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedFrameLayout channelsContainer, @NonNull TextView header,
      @NonNull RectangleButtonView helpButton, @NonNull RectangleButtonView saveButton,
      @NonNull LinearLayout topSection) {
    this.rootView = rootView;
    this.channelsContainer = channelsContainer;
    this.header = header;
    this.helpButton = helpButton;
    this.saveButton = saveButton;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true makes parent.addView throw; inflation itself never
   * attaches.
   */
  @NonNull
  public static FragmentChannelSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only children of rootView are searched. The root is never looked up and is cast to
   * ConstraintLayout only after all five lookups pass.
   */
  @NonNull
  public static FragmentChannelSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.channelsContainer;
      MaskedFrameLayout channelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelsContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.helpButton;
      RectangleButtonView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      RectangleButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.topSection;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      return new FragmentChannelSortBinding((ConstraintLayout) rootView, channelsContainer, header,
          helpButton, saveButton, topSection);
    }
    // id holds the first id not found. With channelsContainer and header present but helpButton
    // missing, the message names helpButton, in the package:type/entry form of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
