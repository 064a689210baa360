/*
 * Binds the search header layout. inflate builds the tree from R.layout.search_top_container, and
 * bind fetches three required descendants beneath a FrameLayout root. The resulting binding gives
 * direct access to the border frame, the search row and the title text.
 */
package ag.a24h.databinding;

import ag.a24h.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchTopContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout topBorder;

  @NonNull
  public final LinearLayout topSearch;

  @NonNull
  public final TextView topTitle;

  private SearchTopContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout topBorder,
      @NonNull LinearLayout topSearch, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topBorder = topBorder;
    this.topSearch = topSearch;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.search_top_container, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If both top_border and top_title are missing, only top_border is named, since it is checked
    // first.
    missingId: {
      id = R.id.top_border;
      FrameLayout topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.topSearch;
      LinearLayout topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new SearchTopContainerBinding((FrameLayout) rootView, topBorder, topSearch, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning null, so a returned binding always has all three views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
