/*
 * Binds the view_overlay_message layout, giving typed access to its gradient view, two image
 * views, title and two RectangleButtonView actions under a ConstraintLayout root. A view is
 * obtained either by inflating it here or by supplying one to bind. bind then resolves the six
 * children in declaration order and constructs the binding only when all of them exist. Otherwise
 * it throws with the resource name of the first missing child.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;

public final class ViewOverlayMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradient;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imageEmpty;

  /**
   * Both action fields use the app's RectangleButtonView type, so the layout must declare that
   * class for these IDs.
   */
  @NonNull
  public final RectangleButtonView negativeAction;

  @NonNull
  public final RectangleButtonView positiveAction;

  @NonNull
  public final TextView title;

  private ViewOverlayMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View gradient,
      @NonNull ShapeableImageView image, @NonNull ImageView imageEmpty,
      @NonNull RectangleButtonView negativeAction, @NonNull RectangleButtonView positiveAction,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.gradient = gradient;
    this.image = image;
    this.imageEmpty = imageEmpty;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the view is added afterwards only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_overlay_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id before searching, so a break leaves id pointing at the failing
    // child. For example, if gradient and image are found but imageEmpty is not, the error names
    // imageEmpty.
    missingId: {
      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById returns the found view already typed as the declared class, so a view of
      // another class under this ID fails with ClassCastException, not a null.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.negativeAction;
      RectangleButtonView negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positiveAction;
      RectangleButtonView positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root is cast to ConstraintLayout, which
      // throws if the layout's top element differs.
      return new ViewOverlayMessageBinding((ConstraintLayout) rootView, gradient, image, imageEmpty,
          negativeAction, positiveAction, title);
    }
    // Converts the numeric ID back to its resource name so the exception reads as package:id/name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
