/*
 * Gives typed access to the views of the item_pin layout: an icon and a text inside a
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * looks up the two children by ID and reuses the root itself as pinRoot. If a child is absent,
 * bind throws, naming that child's ID.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ItemPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pinIcon;

  /**
   * Same object as the root and as getRoot(), set by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout pinRoot;

  @NonNull
  public final TextView pinText;

  private ItemPinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pinIcon,
      @NonNull RelativeLayout pinRoot, @NonNull TextView pinText) {
    this.rootView = rootView;
    this.pinIcon = pinIcon;
    this.pinRoot = pinRoot;
    this.pinText = pinText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.item_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast directly. This fails with
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout pinRoot = (RelativeLayout) rootView;

      id = R.id.pinText;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      return new ItemPinBinding((RelativeLayout) rootView, pinIcon, pinRoot, pinText);
    }
    // id holds whichever lookup failed: pinIcon first, otherwise pinText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
