/*
 * Binds the carousel_item layout, whose root is a single ImageView with no children to look up.
 * bind only checks for null and casts the root, which is then exposed both through getRoot and as
 * imageView.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cz.garrolix.androidtv.R;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same instance as rootView.
   */
  @NonNull
  public final ImageView imageView;

  private CarouselItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id block used elsewhere, since there
    // is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView imageView = (ImageView) rootView;

    return new CarouselItemBinding((ImageView) rootView, imageView);
  }
}
