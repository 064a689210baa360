/*
 * Binds the fragment_login_debug layout, a ScrollView holding a displayPersonigoIds checkbox,
 * pinExpirationS and webPairingDelayS text inputs and a save button. Both inflate methods end in
 * bind. bind finds the four children in order and returns a holder only when all exist, otherwise
 * it throws naming the first missing id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentLoginDebugBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound only as a CheckBox; this class never reads or sets its checked state.
   */
  @NonNull
  public final CheckBox displayPersonigoIds;

  /**
   * The input is bound as a plain EditText; this class does no parsing or range checking of what
   * is typed.
   */
  @NonNull
  public final EditText pinExpirationS;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText webPairingDelayS;

  private FragmentLoginDebugBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox displayPersonigoIds, @NonNull EditText pinExpirationS,
      @NonNull Button saveButton, @NonNull EditText webPairingDelayS) {
    this.rootView = rootView;
    this.displayPersonigoIds = displayPersonigoIds;
    this.pinExpirationS = pinExpirationS;
    this.saveButton = saveButton;
    this.webPairingDelayS = webPairingDelayS;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the ScrollView root, as bind requires.
    View root = inflater.inflate(R.layout.fragment_login_debug, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginDebugBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run as displayPersonigoIds, pinExpirationS, saveButton, webPairingDelayS, and a
    // break keeps the current id. If saveButton is missing, the first two lookups succeed, id is
    // R.id.saveButton at the break, and webPairingDelayS is skipped.
    missingId: {
      id = R.id.displayPersonigoIds;
      CheckBox displayPersonigoIds = ViewBindings.findChildViewById(rootView, id);
      if (displayPersonigoIds == null) {
        break missingId;
      }

      id = R.id.pinExpirationS;
      EditText pinExpirationS = ViewBindings.findChildViewById(rootView, id);
      if (pinExpirationS == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.webPairingDelayS;
      EditText webPairingDelayS = ViewBindings.findChildViewById(rootView, id);
      if (webPairingDelayS == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new FragmentLoginDebugBinding((ScrollView) rootView, displayPersonigoIds,
          pinExpirationS, saveButton, webPairingDelayS);
    }
    // Reached only after a break, so id names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
