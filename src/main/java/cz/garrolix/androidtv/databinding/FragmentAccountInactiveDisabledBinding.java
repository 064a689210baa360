/*
 * Binds the fragment_account_inactive_disabled layout, whose LinearLayout root carries a nested
 * dynamicContentRoot container and title and message texts. inflate creates the tree and passes it
 * to bind. bind fills the fields and throws with the resource name of the first of the three child
 * IDs it cannot find.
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

public final class FragmentAccountInactiveDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. The root is taken by cast rather than searched for, since the child
   * search never matches the root itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dynamicContentRoot;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentAccountInactiveDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout dynamicContentRoot,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dynamicContentRoot = dynamicContentRoot;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInactiveDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInactiveDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true the
    // view is added on the next line, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_account_inactive_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInactiveDisabledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any ID is checked, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-ID message.
      LinearLayout content = (LinearLayout) rootView;

      // Lookups run dynamicContentRoot, message, title, and that order decides which ID is named
      // when several are missing.
      id = R.id.dynamicContentRoot;
      LinearLayout dynamicContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentRoot == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentAccountInactiveDisabledBinding((LinearLayout) rootView, content,
          dynamicContentRoot, message, title);
    }
    // Reached only through a break, after id was set to the lookup that returned null, so the
    // resource name always matches the failing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
