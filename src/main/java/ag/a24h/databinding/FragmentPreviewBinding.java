/*
 * Binds the preview fragment layout. inflate builds the tree from R.layout.fragment_preview, and
 * bind collects seven required descendants by ID plus the root, which must be a FrameBaseLayout.
 * Each field is set once in the constructor and is non-null. A missing view makes bind throw
 * instead of returning a partial binding.
 */
package ag.a24h.databinding;

import ag.a24h.R;
import ag.common.widget.FrameBaseLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameBaseLayout rootView;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final ImageView fide;

  @NonNull
  public final FrameLayout hidePreview;

  /**
   * Refers to the same object as rootView, which getRoot returns; it is not looked up by ID.
   */
  @NonNull
  public final FrameBaseLayout main;

  @NonNull
  public final ImageView personPreview;

  @NonNull
  public final ImageView productPreview;

  @NonNull
  public final FrameLayout productPreviewContainer;

  private FragmentPreviewBinding(@NonNull FrameBaseLayout rootView, @NonNull TextView bigTitle,
      @NonNull FrameLayout contentMain, @NonNull ImageView fide, @NonNull FrameLayout hidePreview,
      @NonNull FrameBaseLayout main, @NonNull ImageView personPreview,
      @NonNull ImageView productPreview, @NonNull FrameLayout productPreviewContainer) {
    this.rootView = rootView;
    this.bigTitle = bigTitle;
    this.contentMain = contentMain;
    this.fide = fide;
    this.hidePreview = hidePreview;
    this.main = main;
    this.personPreview = personPreview;
    this.productPreview = productPreview;
    this.productPreviewContainer = productPreviewContainer;
  }

  @Override
  @NonNull
  public FrameBaseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done manually below.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order of checks decides which ID is reported when several views are missing: big_title
    // is tested first and productPreviewContainer last.
    missingId: {
      id = R.id.big_title;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.content_main;
      FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.fide;
      ImageView fide = ViewBindings.findChildViewById(rootView, id);
      if (fide == null) {
        break missingId;
      }

      id = R.id.hide_preview;
      FrameLayout hidePreview = ViewBindings.findChildViewById(rootView, id);
      if (hidePreview == null) {
        break missingId;
      }

      // Taken from the root itself, because the child search skips rootView. The cast throws
      // ClassCastException if the root is not a FrameBaseLayout. id still holds R.id.hide_preview
      // at this point, which does no harm because no break comes before the next assignment.
      FrameBaseLayout main = (FrameBaseLayout) rootView;

      id = R.id.personPreview;
      ImageView personPreview = ViewBindings.findChildViewById(rootView, id);
      if (personPreview == null) {
        break missingId;
      }

      id = R.id.productPreview;
      ImageView productPreview = ViewBindings.findChildViewById(rootView, id);
      if (productPreview == null) {
        break missingId;
      }

      id = R.id.productPreviewContainer;
      FrameLayout productPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPreviewContainer == null) {
        break missingId;
      }

      return new FragmentPreviewBinding((FrameBaseLayout) rootView, bigTitle, contentMain, fide,
          hidePreview, main, personPreview, productPreview, productPreviewContainer);
    }
    // getResourceName gives the package:type/entry form, which is clearer in the message than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
