/*
 * Gives typed access to the epg_channel layout: a LinearLayout root with a container frame, a logo
 * image and a number text. The inflate overloads create the layout and pass its root to bind. bind
 * finds the three children in that order and throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class EpgChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView number;

  private EpgChannelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView logo, @NonNull TextView number) {
    this.rootView = rootView;
    this.container = container;
    this.logo = logo;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout parameters. It must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.epg_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the failing view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when container, logo and number were all found. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new EpgChannelBinding((LinearLayout) rootView, container, logo, number);
    }
    // Example: if logo is absent, container is found, id becomes R.id.logo, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
