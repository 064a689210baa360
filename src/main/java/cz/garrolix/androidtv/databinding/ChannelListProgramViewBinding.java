/*
 * Gives typed access to the views of the channel_list_program_view layout, whose root is a
 * FrameLayout. The inflate overloads create the layout and pass its root to bind, which may also
 * be called on a root inflated elsewhere. bind looks up nine children by ID in order and stops at
 * the first absent one with a NullPointerException naming it. It wraps the included availability
 * overlay in a CardShadowOverlayOldBinding and exposes the root a second time as frame.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class ChannelListProgramViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final TextView eventTitle;

  /**
   * Refers to the same object as the root view, not to a child; bind fills it by casting rootView.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoFrame;

  /**
   * Declared as a ProgressBar, unlike the FrameLayout of the same name in
   * ChannelListMiddleViewBinding, so code shared between the two bindings cannot treat these
   * fields alike.
   */
  @NonNull
  public final ProgressBar progressFrame;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final CardShadowOverlayOldBinding viewAvailability;

  /**
   * Called only from bind once every reference is resolved. rootView and frame receive the same
   * instance.
   */
  private ChannelListProgramViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backdrop, @NonNull LinearLayout contentFrame,
      @NonNull ProgressBar eventProgress, @NonNull TextView eventTitle, @NonNull FrameLayout frame,
      @NonNull ImageView logo, @NonNull FrameLayout logoFrame, @NonNull ProgressBar progressFrame,
      @NonNull AppCompatTextView time, @NonNull CardShadowOverlayOldBinding viewAvailability) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.contentFrame = contentFrame;
    this.eventProgress = eventProgress;
    this.eventTitle = eventTitle;
    this.frame = frame;
    this.logo = logo;
    this.logoFrame = logoFrame;
    this.progressFrame = progressFrame;
    this.time = time;
    this.viewAvailability = viewAvailability;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListProgramViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelListProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_list_program_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListProgramViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.eventProgress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // This field is the root itself, so it is taken by a cast instead of a search among the
      // root's descendants. It needs no null check.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoFrame;
      FrameLayout logoFrame = ViewBindings.findChildViewById(rootView, id);
      if (logoFrame == null) {
        break missingId;
      }

      id = R.id.progressFrame;
      ProgressBar progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.viewAvailability;
      View viewAvailability = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailability == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged and are not turned into the missing-ID
      // message below.
      CardShadowOverlayOldBinding binding_viewAvailability = CardShadowOverlayOldBinding.bind(viewAvailability);

      return new ChannelListProgramViewBinding((FrameLayout) rootView, backdrop, contentFrame,
          eventProgress, eventTitle, frame, logo, logoFrame, progressFrame, time,
          binding_viewAvailability);
    }
    // Example: with contentFrame absent, the backdrop check passes, id becomes R.id.contentFrame,
    // the break lands here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
