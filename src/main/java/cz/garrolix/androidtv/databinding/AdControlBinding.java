/*
 * Binds the ad_control layout: a FrameLayout root holding a countdown group with a description and
 * a remaining-time text, and a skip group with an icon and a text. inflate creates the tree and
 * passes it to bind, which resolves all six children by id before building the object, so a
 * binding never exists with any of them null. Lookups run in declaration order and stop at the
 * first missing view, whose resource name goes into the thrown NullPointerException.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class AdControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final LinearLayout skipContainer;

  @NonNull
  public final ImageView skipIcon;

  @NonNull
  public final TextView skipText;

  private AdControlBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout countdownContainer, @NonNull TextView description,
      @NonNull TextView remainingTime, @NonNull LinearLayout skipContainer,
      @NonNull ImageView skipIcon, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.countdownContainer = countdownContainer;
    this.description = description;
    this.remainingTime = remainingTime;
    this.skipContainer = skipContainer;
    this.skipIcon = skipIcon;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only shapes the root's layout params. With true, the
   * root is added to parent, which then must be non-null.
   */
  @NonNull
  public static AdControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block past the constructor call, leaving id on
    // the failing view. For example, if skipIcon is absent, id is R.id.skipIcon and skipText is
    // never searched.
    missingId: {
      id = R.id.countdownContainer;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.remainingTime;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.skipContainer;
      LinearLayout skipContainer = ViewBindings.findChildViewById(rootView, id);
      if (skipContainer == null) {
        break missingId;
      }

      id = R.id.skipIcon;
      ImageView skipIcon = ViewBindings.findChildViewById(rootView, id);
      if (skipIcon == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new AdControlBinding((FrameLayout) rootView, countdownContainer, description,
          remainingTime, skipContainer, skipIcon, skipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
