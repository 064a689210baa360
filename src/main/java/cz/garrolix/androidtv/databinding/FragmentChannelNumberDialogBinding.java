/*
 * Binds the channel number dialog layout, whose FrameLayout root holds a single required TextView,
 * input. inflate builds R.layout.fragment_channel_number_dialog, and bind finds that view or
 * throws a NullPointerException naming its id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentChannelNumberDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView input;

  private FragmentChannelNumberDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentChannelNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelNumberDialogBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block to break out of. The missing case throws inline,
    // and the FrameLayout cast follows only after input is found.
    int id = R.id.input;
    TextView input = ViewBindings.findChildViewById(rootView, id);
    if (input == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentChannelNumberDialogBinding((FrameLayout) rootView, input);
  }
}
