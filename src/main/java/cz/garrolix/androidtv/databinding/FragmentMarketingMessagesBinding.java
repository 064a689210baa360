/*
 * Binds the fragment_marketing_messages layout, whose root is a PvrRootFrameLayout. It exposes
 * eight descendant views and a second reference to the root. The descendants mix platform, Lottie
 * and app-specific container types, each of which must match the class declared here. inflate
 * always inflates detached, attaches by hand when asked, and defers to bind. bind looks up each
 * descendant by id in declaration order, uses the root itself for the root field, and builds the
 * binding only when every lookup succeeded. Otherwise it throws with the first missing id's
 * resource name.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlConstraintLayout;
import cz.garrolix.androidtv.component.leanback.ShadowableFrameLayout;
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout;

public final class FragmentMarketingMessagesBinding implements ViewBinding {
  @NonNull
  private final PvrRootFrameLayout rootView;

  @NonNull
  public final FocusControlConstraintLayout content;

  @NonNull
  public final FrameLayout detailContainer;

  /**
   * Typed as Lottie's LottieAnimationView, so the view with this id must be that class or a
   * subclass. bind checks only presence and type.
   */
  @NonNull
  public final LottieAnimationView emptyDetailStateIcon;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View emptyDetailStateIconBackground;

  @NonNull
  public final TextView emptyListStateText;

  @NonNull
  public final MaskedFrameLayout listContainer;

  @NonNull
  public final ShadowableFrameLayout listContainerWrapper;

  /**
   * Same object as rootView and getRoot. bind sets it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final PvrRootFrameLayout root;

  @NonNull
  public final TextView title;

  private FragmentMarketingMessagesBinding(@NonNull PvrRootFrameLayout rootView,
      @NonNull FocusControlConstraintLayout content, @NonNull FrameLayout detailContainer,
      @NonNull LottieAnimationView emptyDetailStateIcon,
      @NonNull View emptyDetailStateIconBackground, @NonNull TextView emptyListStateText,
      @NonNull MaskedFrameLayout listContainer,
      @NonNull ShadowableFrameLayout listContainerWrapper, @NonNull PvrRootFrameLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.detailContainer = detailContainer;
    this.emptyDetailStateIcon = emptyDetailStateIcon;
    this.emptyDetailStateIconBackground = emptyDetailStateIconBackground;
    this.emptyListStateText = emptyListStateText;
    this.listContainer = listContainer;
    this.listContainerWrapper = listContainerWrapper;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public PvrRootFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView, since the
    // inflater is never asked to attach.
    View root = inflater.inflate(R.layout.fragment_marketing_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Nine fields, but only eight lookups, because root needs none. Worked case: if listContainer
    // is absent, id holds R.id.listContainer when the block is left, and the five views already
    // found are discarded.
    missingId: {
      id = R.id.content;
      FocusControlConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.emptyDetailStateIcon;
      LottieAnimationView emptyDetailStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyDetailStateIcon == null) {
        break missingId;
      }

      id = R.id.emptyDetailStateIconBackground;
      View emptyDetailStateIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (emptyDetailStateIconBackground == null) {
        break missingId;
      }

      id = R.id.emptyListStateText;
      TextView emptyListStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStateText == null) {
        break missingId;
      }

      id = R.id.listContainer;
      MaskedFrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listContainerWrapper;
      ShadowableFrameLayout listContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (listContainerWrapper == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root of the wrong type throws ClassCastException
      // before title is checked, even if title is also missing.
      PvrRootFrameLayout root = (PvrRootFrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as root. Both casts target
      // PvrRootFrameLayout, so they succeed or fail together.
      return new FragmentMarketingMessagesBinding((PvrRootFrameLayout) rootView, content,
          detailContainer, emptyDetailStateIcon, emptyDetailStateIconBackground,
          emptyListStateText, listContainer, listContainerWrapper, root, title);
    }
    // Resolves the failing numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
