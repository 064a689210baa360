/*
 * Wraps the fragment_login_qr layout: it inflates the layout or takes an already inflated view,
 * then exposes its ConstraintLayout root and five descendant views as final fields. Both inflate
 * overloads end in bind. bind looks up each required descendant by id and builds an instance only
 * when every lookup succeeds, so a constructed binding never holds a null field.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import cz.garrolix.androidtv.R;

public final class FragmentLoginQrBinding implements ViewBinding {
  /**
   * This is the same object that bind receives, and getRoot returns it. Because bind casts it to
   * ConstraintLayout, the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ImageView qrCodePlaceholder;

  @NonNull
  public final ShimmerFrameLayout qrCodeShimmerLayout;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView title;

  private FragmentLoginQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCodeImageView, @NonNull ImageView qrCodePlaceholder,
      @NonNull ShimmerFrameLayout qrCodeShimmerLayout, @NonNull TextView qrCodeText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodePlaceholder = qrCodePlaceholder;
    this.qrCodeShimmerLayout = qrCodeShimmerLayout;
    this.qrCodeText = qrCodeText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes therefore have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // left to the next step, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_login_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that failed. Lookups run in field order, so if qrCodeText and title were both absent, the
    // message would name qrCodeText.
    missingId: {
      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrCodePlaceholder;
      ImageView qrCodePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePlaceholder == null) {
        break missingId;
      }

      id = R.id.qrCodeShimmerLayout;
      ShimmerFrameLayout qrCodeShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeShimmerLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeText;
      TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new FragmentLoginQrBinding((ConstraintLayout) rootView, qrCodeImageView,
          qrCodePlaceholder, qrCodeShimmerLayout, qrCodeText, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
