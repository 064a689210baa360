/*
 * Finds and holds the views of the fragment_message_detail layout so callers reach them as typed
 * fields. Both inflate() overloads end in bind(), which looks up each child id in a fixed order
 * and builds the binding only when all fourteen are present. The first absent id stops the walk
 * and becomes a NullPointerException naming that id. bind() casts the root to ConstraintLayout, so
 * a layout with another root type fails with ClassCastException.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.marketing_messages.view.FakeFocusButton;

/**
 * Holds fragment_message_detail: the title over a scroll view with the image and the message
 * (content), its gradients and bottom indicator, and the QR code overlay with its button.
 */
public final class FragmentMessageDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); it is the view bind() received, not a looked-up
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView detailContainerBottomIndicatorIcon;

  @NonNull
  public final View detailContainerGradientBottom;

  @NonNull
  public final View detailContainerGradientTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEmptyIcon;

  @NonNull
  public final TextView imageEmptyText;

  @NonNull
  public final TextView message;

  @NonNull
  public final View overlayBackground;

  /**
   * Typed as FakeFocusButton, so the layout must use that class for this id or the assignment in
   * bind() fails with ClassCastException.
   */
  @NonNull
  public final FakeFocusButton overlayButton;

  @NonNull
  public final ImageView overlayQrCode;

  @NonNull
  public final TextView overlayTitle;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null.
   */
  private FragmentMessageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull ImageView detailContainerBottomIndicatorIcon, @NonNull View detailContainerGradientBottom, @NonNull View detailContainerGradientTop, @NonNull ImageView image, @NonNull ImageView imageEmptyIcon, @NonNull TextView imageEmptyText, @NonNull TextView message, @NonNull View overlayBackground, @NonNull FakeFocusButton overlayButton, @NonNull ImageView overlayQrCode, @NonNull TextView overlayTitle, @NonNull ScrollView scrollContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.detailContainerBottomIndicatorIcon = detailContainerBottomIndicatorIcon;
    this.detailContainerGradientBottom = detailContainerGradientBottom;
    this.detailContainerGradientTop = detailContainerGradientTop;
    this.image = image;
    this.imageEmptyIcon = imageEmptyIcon;
    this.imageEmptyText = imageEmptyText;
    this.message = message;
    this.overlayBackground = overlayBackground;
    this.overlayButton = overlayButton;
    this.overlayQrCode = overlayQrCode;
    this.overlayTitle = overlayTitle;
    this.scrollContent = scrollContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its LayoutParams type is used for the root, but never attaches here.
    // Attaching is done below with addView, so bind() always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_message_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the absent view, which
    // the error message reports.
    int id;
    // Any break jumps past the constructor call to the error path, so a binding is returned only
    // when every lookup succeeded.
    missingId: {
      id = R.id.content;
      // findChildViewById searches beneath rootView and returns null when no view has the id; the
      // target type is inferred from the assignment.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailContainerBottomIndicatorIcon;
      ImageView detailContainerBottomIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailContainerBottomIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.detailContainerGradientBottom;
      View detailContainerGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailContainerGradientBottom == null) {
        break missingId;
      }

      id = R.id.detailContainerGradientTop;
      View detailContainerGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (detailContainerGradientTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageEmptyIcon;
      ImageView imageEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyIcon == null) {
        break missingId;
      }

      id = R.id.imageEmptyText;
      TextView imageEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.overlayBackground;
      View overlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (overlayBackground == null) {
        break missingId;
      }

      id = R.id.overlayButton;
      FakeFocusButton overlayButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.overlayQrCode;
      ImageView overlayQrCode = ViewBindings.findChildViewById(rootView, id);
      if (overlayQrCode == null) {
        break missingId;
      }

      id = R.id.overlayTitle;
      TextView overlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitle == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the private constructor; adding a view to the layout means a new
      // field, lookup and argument here.
      return new FragmentMessageDetailBinding((ConstraintLayout) rootView, content, detailContainerBottomIndicatorIcon, detailContainerGradientBottom, detailContainerGradientTop, image, imageEmptyIcon, imageEmptyText, message, overlayBackground, overlayButton, overlayQrCode, overlayTitle, scrollContent, title);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form. For example,
    // when the image lookup fails the message ends with the name for id image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
