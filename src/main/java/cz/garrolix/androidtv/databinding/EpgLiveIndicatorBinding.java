/*
 * Wraps the inflated epg_live_indicator layout, a FrameLayout holding line, tail and text
 * children, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves each child by ID and either
 * returns a fully populated binding or throws, naming the first ID it could not find.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class EpgLiveIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  /**
   * Same object as rootView, exposed under the layout's own ID, because
   * ViewBindings.findChildViewById searches only the root's children and would never return the
   * root itself.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View tail;

  @NonNull
  public final TextView text;

  private EpgLiveIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull FrameLayout root, @NonNull View tail, @NonNull TextView text) {
    this.rootView = rootView;
    this.line = line;
    this.root = root;
    this.tail = tail;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params. Attachment happens on the
    // next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.epg_live_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgLiveIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the one that
    // failed. Checks run line, tail, text, so if tail and text are both absent only tail is named.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tail;
      View tail = ViewBindings.findChildViewById(rootView, id);
      if (tail == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new EpgLiveIndicatorBinding((FrameLayout) rootView, line, root, tail, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
