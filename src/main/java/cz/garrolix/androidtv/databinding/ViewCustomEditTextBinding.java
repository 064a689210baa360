/*
 * Binds the view_custom_edit_text layout by adding its views straight into a caller's parent and
 * treating that parent as the root. bind needs editText and wrapper somewhere under the root and
 * throws a NullPointerException naming the first one missing.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.profile.edit.PreImeEditText;

public final class ViewCustomEditTextBinding implements ViewBinding {
  /**
   * The view passed to bind, which after inflate is the parent itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PreImeEditText editText;

  @NonNull
  public final FrameLayout wrapper;

  private ViewCustomEditTextBinding(@NonNull View rootView, @NonNull PreImeEditText editText,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.editText = editText;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached into it; there is no parent-less
    // overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated content to parent, which is why
    // parent, not the inflated view, goes to bind.
    inflater.inflate(R.layout.view_custom_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editText;
      PreImeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.wrapper;
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new ViewCustomEditTextBinding(rootView, editText, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
