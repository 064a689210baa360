/*
 * Holds typed references to the cookie_layout views: a background frame, two icons and a title,
 * plus the root FrameLayout exposed again as cookie. bind finds the children in order and throws a
 * NullPointerException naming the first one that is absent. The inflate overloads create the
 * layout and hand its root to bind.
 */
package cz.garrolix.androidtv.databinding;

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

import cz.garrolix.androidtv.R;

public final class CookieLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  /**
   * Same instance as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout cookie;

  @NonNull
  public final ImageView largeIcon;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView title;

  private CookieLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull FrameLayout cookie, @NonNull ImageView largeIcon, @NonNull ImageView smallIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.cookie = cookie;
    this.largeIcon = largeIcon;
    this.smallIcon = smallIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.cookie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookieLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id identifies the missing view.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so no missing-ID check applies to it.
      // The cast fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout cookie = (FrameLayout) rootView;

      id = R.id.largeIcon;
      ImageView largeIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = R.id.smallIcon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CookieLayoutBinding((FrameLayout) rootView, background, cookie, largeIcon,
          smallIcon, title);
    }
    // Example: if smallIcon is absent, id was last set to R.id.smallIcon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
