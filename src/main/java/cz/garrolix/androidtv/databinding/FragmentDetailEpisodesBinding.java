/*
 * Binds the episodes detail layout. Its root is a FocusControlConstraintLayout holding a
 * background image with a tint view, two masked containers for buttons and episodes, each with a
 * shadowable wrapper, and an embedded info card. inflate produces the tree and passes its top view
 * to bind. bind resolves each required child by id in order and throws NullPointerException naming
 * the resource of the first one missing. On success every field is non-null, and the root can be
 * reached both through getRoot and through a public field.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlConstraintLayout;
import cz.garrolix.androidtv.component.leanback.ShadowableFrameLayout;

public final class FragmentDetailEpisodesBinding implements ViewBinding {
  @NonNull
  private final FocusControlConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View backgroundTint;

  @NonNull
  public final MaskedFrameLayout buttonsContainer;

  @NonNull
  public final ShadowableFrameLayout buttonsContainerWrapper;

  @NonNull
  public final CardInfoBinding cardInfo;

  @NonNull
  public final MaskedFrameLayout episodesContainer;

  @NonNull
  public final ShadowableFrameLayout episodesContainerWrapper;

  @NonNull
  public final FocusControlConstraintLayout focusControlConstraintLayout;

  private FragmentDetailEpisodesBinding(@NonNull FocusControlConstraintLayout rootView,
      @NonNull ImageView background, @NonNull View backgroundTint,
      @NonNull MaskedFrameLayout buttonsContainer,
      @NonNull ShadowableFrameLayout buttonsContainerWrapper, @NonNull CardInfoBinding cardInfo,
      @NonNull MaskedFrameLayout episodesContainer,
      @NonNull ShadowableFrameLayout episodesContainerWrapper,
      @NonNull FocusControlConstraintLayout focusControlConstraintLayout) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundTint = backgroundTint;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerWrapper = buttonsContainerWrapper;
    this.cardInfo = cardInfo;
    this.episodesContainer = episodesContainer;
    this.episodesContainerWrapper = episodesContainerWrapper;
    this.focusControlConstraintLayout = focusControlConstraintLayout;
  }

  @Override
  @NonNull
  public FocusControlConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attach set to false, the inflater returns the
    // inflated top view itself, which bind needs. Attaching, when requested, happens afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailEpisodesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.background;
      // Order matters only for the error. If both background and cardInfo were absent, id would
      // still be R.id.background when the block exits, so background is the name reported.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundTint;
      View backgroundTint = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTint == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      MaskedFrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsContainerWrapper;
      ShadowableFrameLayout buttonsContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerWrapper == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // Wraps the card view in its own binding, and the cardInfo field holds that binding object.
      CardInfoBinding binding_cardInfo = CardInfoBinding.bind(cardInfo);

      id = R.id.episodesContainer;
      MaskedFrameLayout episodesContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodesContainer == null) {
        break missingId;
      }

      id = R.id.episodesContainerWrapper;
      ShadowableFrameLayout episodesContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (episodesContainerWrapper == null) {
        break missingId;
      }

      // This field needs no lookup because it names the root itself. The cast runs only after all
      // seven child lookups succeed, and it throws ClassCastException for any other root type.
      FocusControlConstraintLayout focusControlConstraintLayout = (FocusControlConstraintLayout) rootView;

      return new FragmentDetailEpisodesBinding((FocusControlConstraintLayout) rootView, background,
          backgroundTint, buttonsContainer, buttonsContainerWrapper, binding_cardInfo,
          episodesContainer, episodesContainerWrapper, focusControlConstraintLayout);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
