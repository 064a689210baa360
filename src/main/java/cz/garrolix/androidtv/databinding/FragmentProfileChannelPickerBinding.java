/*
 * Resolves the profile channel picker layout into a binding with four required children. inflate
 * produces the view tree and hands its root to bind, which looks the ids up in a fixed order. bind
 * builds the object only when all four are found and otherwise throws with the resource name of
 * the first absent id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

/**
 * Holds the views of fragment_profile_channel_picker: titles, the channel grid and the buttons.
 */
public final class FragmentProfileChannelPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonsInnerContainer;

  @NonNull
  public final FrameLayout channelsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDetail;

  /**
   * Private; reached only from bind after every argument was checked for null.
   */
  private FragmentProfileChannelPickerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout buttonsInnerContainer, @NonNull FrameLayout channelsContainer, @NonNull TextView title, @NonNull TextView titleDetail) {
    this.rootView = rootView;
    this.buttonsInnerContainer = buttonsInnerContainer;
    this.channelsContainer = channelsContainer;
    this.title = title;
    this.titleDetail = titleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileChannelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileChannelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so one path serves both cases; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_channel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileChannelPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null.
    missingId: {
      id = R.id.buttonsInnerContainer;
      FrameLayout buttonsInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsInnerContainer == null) {
        break missingId;
      }

      id = R.id.channelsContainer;
      FrameLayout channelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelsContainer == null) {
        break missingId;
      }

      // The same R.id.title is used by the PIN dialog binding; the search covers only children of
      // this rootView, so only this layout's title matches.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDetail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new FragmentProfileChannelPickerBinding((ConstraintLayout) rootView, buttonsInnerContainer, channelsContainer, title, titleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
