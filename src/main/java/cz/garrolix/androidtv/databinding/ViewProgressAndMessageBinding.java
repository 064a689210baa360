/*
 * Binds the view_progress_and_message layout, whose FrameLayout root holds a progress bar and a
 * message area with an icon, message and details text. bind resolves five children by ID and takes
 * the sixth reference, viewProgressAndMessageRootLayout, from the root view itself. The binding is
 * built only when every lookup succeeds; otherwise the first missing child's resource name is
 * thrown.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ViewProgressAndMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Refers to the same FrameLayout object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final FrameLayout viewProgressAndMessageRootLayout;

  private ViewProgressAndMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView details,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull LinearLayout messageView,
      @NonNull ProgressBar progressView,
      @NonNull FrameLayout viewProgressAndMessageRootLayout) {
    this.rootView = rootView;
    this.details = details;
    this.icon = icon;
    this.message = message;
    this.messageView = messageView;
    this.progressView = progressView;
    this.viewProgressAndMessageRootLayout = viewProgressAndMessageRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressAndMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressAndMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress_and_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressAndMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order details, icon, message, message_view, progress_view; the first
      // null one decides which ID the exception names.
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // These IDs are written with underscores in the layout, while the fields use camel case.
      id = R.id.message_view;
      LinearLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Not looked up by ID. The root is cast directly, so no missing-view error can come from
      // this field, but a non-FrameLayout root throws ClassCastException.
      FrameLayout viewProgressAndMessageRootLayout = (FrameLayout) rootView;

      return new ViewProgressAndMessageBinding((FrameLayout) rootView, details, icon, message,
          messageView, progressView, viewProgressAndMessageRootLayout);
    }
    // id holds the last ID assigned before the break. For example, if message_view is absent, the
    // message names message_view even though details, icon and message were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
