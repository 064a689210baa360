/*
 * Binds the text option row: a name label beside an embedded checkbox bound through
 * ProfileOptionCheckboxBinding. bind resolves the checkbox root and binds it before it looks up
 * the name, then returns a holder exposing the nested binding and the label.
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

public final class ProfileOptionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its getRoot is the view found under the checkbox id in this layout.
   */
  @NonNull
  public final ProfileOptionCheckboxBinding checkbox;

  @NonNull
  public final TextView name;

  private ProfileOptionTextBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileOptionCheckboxBinding checkbox, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOptionTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      View checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      // The nested bind runs before the name lookup, so a tree missing both the tick and the name
      // reports the tick, and the nested exception leaves this method directly.
      ProfileOptionCheckboxBinding binding_checkbox = ProfileOptionCheckboxBinding.bind(checkbox);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ProfileOptionTextBinding((LinearLayout) rootView, binding_checkbox, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
