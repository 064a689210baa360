/*
 * Binds the select-day dialog layout: a FrameLayout root around one required FrameLayout
 * container. inflate builds the tree and forwards its top view to bind. bind looks the container
 * up by id and throws NullPointerException naming the id if it is absent; otherwise it pairs the
 * container with the root.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentDialogEpgSelectDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout epgSelectDayContainer;

  @NonNull
  public final FrameLayout epgSelectDayRoot;

  private FragmentDialogEpgSelectDayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout epgSelectDayContainer, @NonNull FrameLayout epgSelectDayRoot) {
    this.rootView = rootView;
    this.epgSelectDayContainer = epgSelectDayContainer;
    this.epgSelectDayRoot = epgSelectDayRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEpgSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEpgSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the inflater returns the dialog's own
    // FrameLayout. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_epg_select_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEpgSelectDayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.epgSelectDayContainer;
      FrameLayout epgSelectDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgSelectDayContainer == null) {
        break missingId;
      }

      // epgSelectDayRoot is the root itself, so it needs no lookup and equals what getRoot
      // returns. The cast runs only once the container has been found.
      FrameLayout epgSelectDayRoot = (FrameLayout) rootView;

      return new FragmentDialogEpgSelectDayBinding((FrameLayout) rootView, epgSelectDayContainer,
          epgSelectDayRoot);
    }
    // Reached only when the single container lookup returned null, so the message always names
    // that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
