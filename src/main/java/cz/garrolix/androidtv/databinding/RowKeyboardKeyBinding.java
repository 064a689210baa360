/*
 * Binds a keyboard key layout made of a single AppCompatTextView, which serves both as the root
 * and as keyText; bind does no id lookups and only checks for null and casts.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cz.garrolix.androidtv.R;

public final class RowKeyboardKeyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same view as rootView, so changes made through either field affect the one text
   * view.
   */
  @NonNull
  public final AppCompatTextView keyText;

  private RowKeyboardKeyBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView keyText) {
    this.rootView = rootView;
    this.keyText = keyText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the key view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_keyboard_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKeyboardKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    AppCompatTextView keyText = (AppCompatTextView) rootView;

    return new RowKeyboardKeyBinding((AppCompatTextView) rootView, keyText);
  }
}
