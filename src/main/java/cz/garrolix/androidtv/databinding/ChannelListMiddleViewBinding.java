/*
 * Holds typed references to the views of the channel_list_middle_view layout so callers can reach
 * them without repeated lookups. Either one of the inflate overloads creates the layout and hands
 * its root to bind, or bind is called directly on a root inflated elsewhere. bind resolves each
 * required child by ID in a fixed order and builds the instance only when all are present. The
 * first absent ID aborts with a NullPointerException naming that resource. The included
 * availability overlay is wrapped in its own CardShadowOverlayOldBinding rather than held as a raw
 * view.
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

public final class ChannelListMiddleViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, with the
   * LinearLayout type that the cast in bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final AppCompatTextView channelNumber;

  @NonNull
  public final AppCompatTextView channelTitle;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoFrame;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final LinearLayout programFrame;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Binding for an included sub-layout, so its children are reached through that object's own
   * fields rather than by further lookups. It is built by CardShadowOverlayOldBinding.bind on the
   * view with ID viewAvailability.
   */
  @NonNull
  public final CardShadowOverlayOldBinding viewAvailability;

  /**
   * Only bind calls this, and only after every view has been found, so no field is null once an
   * instance exists.
   */
  private ChannelListMiddleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backdrop, @NonNull AppCompatTextView channelNumber,
      @NonNull AppCompatTextView channelTitle, @NonNull ProgressBar eventProgress,
      @NonNull AppCompatTextView eventTitle, @NonNull ImageView logo,
      @NonNull FrameLayout logoFrame, @NonNull TextView moreInfo,
      @NonNull LinearLayout programFrame, @NonNull FrameLayout progressFrame,
      @NonNull AppCompatTextView time, @NonNull CardShadowOverlayOldBinding viewAvailability) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.channelNumber = channelNumber;
    this.channelTitle = channelTitle;
    this.eventProgress = eventProgress;
    this.eventTitle = eventTitle;
    this.logo = logo;
    this.logoFrame = logoFrame;
    this.moreInfo = moreInfo;
    this.programFrame = programFrame;
    this.progressFrame = progressFrame;
    this.time = time;
    this.viewAvailability = viewAvailability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelListMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attachToParent is honoured by the explicit
    // addView below; parent still supplies the layout parameters for the root. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.channel_list_middle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListMiddleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup. When a lookup fails and control breaks out of this block, id
    // still holds the ID that was not found, and the error message below uses it.
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.channelNumber;
      AppCompatTextView channelNumber = ViewBindings.findChildViewById(rootView, id);
      if (channelNumber == null) {
        break missingId;
      }

      id = R.id.channelTitle;
      AppCompatTextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.eventProgress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      AppCompatTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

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

      id = R.id.moreInfo;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.programFrame;
      LinearLayout programFrame = ViewBindings.findChildViewById(rootView, id);
      if (programFrame == null) {
        break missingId;
      }

      id = R.id.progressFrame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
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
      // The included layout is found as a plain View and then bound. Any exception thrown by
      // CardShadowOverlayOldBinding.bind propagates unchanged instead of producing the missing-ID
      // message below.
      CardShadowOverlayOldBinding binding_viewAvailability = CardShadowOverlayOldBinding.bind(viewAvailability);

      // By this point all twelve children have been found. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ChannelListMiddleViewBinding((LinearLayout) rootView, backdrop, channelNumber,
          channelTitle, eventProgress, eventTitle, logo, logoFrame, moreInfo, programFrame,
          progressFrame, time, binding_viewAvailability);
    }
    // Reached only via break. getResourceName turns the numeric ID into its full resource name so
    // the message identifies which view the layout lacks. Example: if logo is absent, the checks
    // for backdrop through eventTitle pass, id is set to R.id.logo, the break lands here and the
    // message names the logo ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
