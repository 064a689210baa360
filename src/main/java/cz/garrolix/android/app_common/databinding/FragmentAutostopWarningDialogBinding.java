/*
 * Binds the autostop warning dialog layout to typed view fields. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up each required child by ID and builds the
 * binding only when all of them are present; otherwise it throws an exception naming the first ID
 * it could not find. After that, callers reach the views through the public final fields and the
 * root through getRoot.
 */
package cz.garrolix.android.app_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.android.app_common.R;

public final class FragmentAutostopWarningDialogBinding  implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same inflated view here and to rootView, so both fields hold
     * one object.
     */
    private final LinearLayout rootView_;

  public final TextView autostopWarningDialogKeyToContinue;

  public final TextView autostopWarningDialogTitle;

  public final Button continueWatchingButton;

  /**
   * Same LinearLayout as rootView_, because bind casts the inflated view once for each argument.
   */
  public final LinearLayout rootView;

  public final LinearLayout titleView;

  public final TextView warningMessage;

  private FragmentAutostopWarningDialogBinding(LinearLayout rootView_, TextView autostopWarningDialogKeyToContinue, TextView autostopWarningDialogTitle, Button continueWatchingButton, LinearLayout rootView, LinearLayout titleView, TextView warningMessage) {
    this.rootView_ = rootView_;
    this.autostopWarningDialogKeyToContinue = autostopWarningDialogKeyToContinue;
    this.autostopWarningDialogTitle = autostopWarningDialogTitle;
    this.continueWatchingButton = continueWatchingButton;
    this.rootView = rootView;
    this.titleView = titleView;
    this.warningMessage = warningMessage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAutostopWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view is inflated without a parent's layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutostopWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards; when attachToParent is
    // true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.fragment_autostop_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after any attach, so the lookups see the view already in the parent.
    return bind(view);
  }

  @NonNull
  public static FragmentAutostopWarningDialogBinding bind(@NonNull View view) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
      id = R.id.autostopWarningDialogKeyToContinue;
      TextView autostopWarningDialogKeyToContinue = ViewBindings.findChildViewById(view, id);
      if (autostopWarningDialogKeyToContinue == null) {
        break missingId;
      }

      id = R.id.autostopWarningDialogTitle;
      TextView autostopWarningDialogTitle = ViewBindings.findChildViewById(view, id);
      if (autostopWarningDialogTitle == null) {
        break missingId;
      }

      id = R.id.continueWatchingButton;
      Button continueWatchingButton = ViewBindings.findChildViewById(view, id);
      if (continueWatchingButton == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast directly, so a root of another type throws
      // ClassCastException before the last two checks.
      LinearLayout layout = (LinearLayout) view;

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(view, id);
      if (warningMessage == null) {
        break missingId;
      }

      return new FragmentAutostopWarningDialogBinding((LinearLayout) view, autostopWarningDialogKeyToContinue, autostopWarningDialogTitle, continueWatchingButton, layout, titleView, warningMessage);
    }
    // getResourceName turns the numeric ID into its resource name, for example a name ending in
    // id/warning_message, so the message shows which view was missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
