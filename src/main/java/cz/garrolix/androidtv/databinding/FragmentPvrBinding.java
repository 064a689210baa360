/*
 * Binds the PVR screen's layout: inflate builds the tree and bind resolves ten required child
 * views, one of them wrapped in a nested binding for the empty state. Lookups run in a fixed
 * order, and the first absent id ends the search with an exception naming it, so a returned
 * binding never has a null field. getRoot returns the outer FrameLayout, while rootFrame is a
 * separate child found by id.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlConstraintLayout;
import cz.garrolix.androidtv.component.leanback.ShadowableFrameLayout;
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout;

/**
 * Typed references to the views of R.layout.fragment_pvr: the filter buttons, the recordings, the
 * capacity bar and the empty view.
 */
public final class FragmentPvrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ShadowableFrameLayout buttonsContainer;

  @NonNull
  public final ProgressBar capacityProgress;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Held as a binding rather than a View; built in bind from the view found under R.id.emptyView.
   */
  @NonNull
  public final LeanbackEmptyViewBinding emptyView;

  @NonNull
  public final FocusControlConstraintLayout focusConstraintLayout;

  @NonNull
  public final ShadowableFrameLayout recordsContainerWrapper;

  /**
   * A child found by id, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final PvrRootFrameLayout rootFrame;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies every argument after a null check.
   */
  private FragmentPvrBinding(@NonNull FrameLayout rootView, @NonNull ImageView background, @NonNull ShadowableFrameLayout buttonsContainer, @NonNull ProgressBar capacityProgress, @NonNull TextView capacityText, @NonNull FrameLayout emptyContainer, @NonNull LeanbackEmptyViewBinding emptyView, @NonNull FocusControlConstraintLayout focusConstraintLayout, @NonNull ShadowableFrameLayout recordsContainerWrapper, @NonNull PvrRootFrameLayout rootFrame, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.buttonsContainer = buttonsContainer;
    this.capacityProgress = capacityProgress;
    this.capacityText = capacityText;
    this.emptyContainer = emptyContainer;
    this.emptyView = emptyView;
    this.focusConstraintLayout = focusConstraintLayout;
    this.recordsContainerWrapper = recordsContainerWrapper;
    this.rootFrame = rootFrame;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPvrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true and is added explicitly
    // below; parent still provides layout parameters, and attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_pvr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPvrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.buttonsContainer;
      ShadowableFrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      id = R.id.capacityProgress;
      ProgressBar capacityProgress = ViewBindings.findChildViewById(rootView, id);
      if (capacityProgress == null) {
        break missingId;
      }
      id = R.id.capacityText;
      TextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }
      id = R.id.emptyContainer;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      id = R.id.emptyView;
      // Found as a plain View so its absence is reported by id before
      // LeanbackEmptyViewBinding.bind sees it.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the next four ids are checked, so an exception from this nested bind comes
      // ahead of any later missing view.
      LeanbackEmptyViewBinding binding_emptyView = LeanbackEmptyViewBinding.bind(emptyView);
      id = R.id.focusConstraintLayout;
      FocusControlConstraintLayout focusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusConstraintLayout == null) {
        break missingId;
      }
      id = R.id.recordsContainerWrapper;
      ShadowableFrameLayout recordsContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recordsContainerWrapper == null) {
        break missingId;
      }
      id = R.id.rootFrame;
      // The lookup result is cast to the declared variable type on assignment, so if the view
      // under this id is not a PvrRootFrameLayout this line throws ClassCastException.
      PvrRootFrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the cast throws otherwise, after all lookups have passed.
      return new FragmentPvrBinding((FrameLayout) rootView, background, buttonsContainer, capacityProgress, capacityText, emptyContainer, binding_emptyView, focusConstraintLayout, recordsContainerWrapper, rootFrame, title);
    }
    // E.g. a layout lacking capacityText but holding the four ids before it reports
    // cz.garrolix.androidtv:id/capacityText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
