/*
 * Binds the EPG screen layout to typed fields: a progress bar, a layer frame, a scroll view, a
 * gradient view and two included sub-layouts. Its root CoordinatorLayout also serves as the
 * content container. inflate turns the layout into views and hands the root to bind. bind looks up
 * every required child in a fixed order, stops at the first one that is absent and reports it by
 * resource name. The two included sub-layouts get their own binding objects, so callers reach
 * their inner views through detail and liveIndicator.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.epg.EpgScrollView;

public final class FragmentEpgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this role.
   */
  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final EpgDetailBinding detail;

  @NonNull
  public final ProgressBar epgProgressBar;

  @NonNull
  public final FrameLayout layers;

  @NonNull
  public final EpgLiveIndicatorBinding liveIndicator;

  @NonNull
  public final EpgScrollView scrollView;

  @NonNull
  public final View timelineGradient;

  private FragmentEpgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentContainer, @NonNull EpgDetailBinding detail,
      @NonNull ProgressBar epgProgressBar, @NonNull FrameLayout layers,
      @NonNull EpgLiveIndicatorBinding liveIndicator, @NonNull EpgScrollView scrollView,
      @NonNull View timelineGradient) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.detail = detail;
    this.epgProgressBar = epgProgressBar;
    this.layers = layers;
    this.liveIndicator = liveIndicator;
    this.scrollView = scrollView;
    this.timelineGradient = timelineGradient;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException instead of the missing-view error.
      final CoordinatorLayout contentContainer = (CoordinatorLayout) rootView;
      id = R.id.detail;
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding at once, before the later children are
      // searched.
      final EpgDetailBinding binding_detail = EpgDetailBinding.bind(detail);

      id = R.id.epgProgressBar;
      ProgressBar epgProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (epgProgressBar == null) {
        break missingId;
      }

      id = R.id.layers;
      FrameLayout layers = ViewBindings.findChildViewById(rootView, id);
      if (layers == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      View liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }
      // Like detail, this sub-layout is bound from the found view, and its binding object is
      // stored in place of the raw view.
      final EpgLiveIndicatorBinding binding_liveIndicator = EpgLiveIndicatorBinding.bind(liveIndicator);

      id = R.id.scrollView;
      EpgScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timelineGradient;
      View timelineGradient = ViewBindings.findChildViewById(rootView, id);
      if (timelineGradient == null) {
        break missingId;
      }

      return new FragmentEpgBinding((CoordinatorLayout) rootView, contentContainer, binding_detail,
          epgProgressBar, layers, binding_liveIndicator, scrollView, timelineGradient);
    }
    // Each step sets id before its search, so here id names the first missing view.
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
