/*
 * Wraps the speed test dialog layout so its widgets can be used without repeated lookups. inflate
 * builds the view tree from R.layout.dialog_speed_test_dialog and passes it to bind. bind finds
 * ten required descendant views by ID and stores them, with the FrameLayout root, in final fields.
 * A binding is returned only when every view was found; otherwise bind throws, so each field is
 * non-null for the binding's whole life.
 */
package ag.a24h.databinding;

import ag.a24h.R;
import ag.a24h.widgets.H24tvButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSpeedTestDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final H24tvButton btnCancel;

  @NonNull
  public final H24tvButton btnRetest;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView progress;

  @NonNull
  public final LinearLayout progressLineContainer;

  @NonNull
  public final TextView speed;

  @NonNull
  public final H24tvButton stopButton;

  @NonNull
  public final FrameLayout stopButtons;

  private DialogSpeedTestDialogBinding(@NonNull FrameLayout rootView,
      @NonNull H24tvButton btnCancel, @NonNull H24tvButton btnRetest, @NonNull LinearLayout button,
      @NonNull TextView name, @NonNull RelativeLayout out, @NonNull TextView progress,
      @NonNull LinearLayout progressLineContainer, @NonNull TextView speed,
      @NonNull H24tvButton stopButton, @NonNull FrameLayout stopButtons) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetest = btnRetest;
    this.button = button;
    this.name = name;
    this.out = out;
    this.progress = progress;
    this.progressLineContainer = progressLineContainer;
    this.speed = speed;
    this.stopButton = stopButton;
    this.stopButtons = stopButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches. A non-null parent is still used to build
    // the root's layout params, and attaching happens just below through addView.
    View root = inflater.inflate(R.layout.dialog_speed_test_dialog, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedTestDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in this fixed order, and id is reassigned before each one. On a miss it holds
    // exactly the ID that failed: if name is absent, id equals R.id.name even when later views are
    // also missing.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      H24tvButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetest;
      H24tvButton btnRetest = ViewBindings.findChildViewById(rootView, id);
      if (btnRetest == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.out;
      RelativeLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLineContainer;
      LinearLayout progressLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressLineContainer == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.stopButton;
      H24tvButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.stopButtons;
      FrameLayout stopButtons = ViewBindings.findChildViewById(rootView, id);
      if (stopButtons == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, and only after all ten lookups have succeeded.
      return new DialogSpeedTestDialogBinding((FrameLayout) rootView, btnCancel, btnRetest, button,
          name, out, progress, progressLineContainer, speed, stopButton, stopButtons);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
