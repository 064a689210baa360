/*
 * Binds the fragment_base_wizard_guidance layout, a FrameLayout root with two RelativeLayout
 * containers and four text views for title, description, breadcrumb and additional info. inflate
 * builds the tree and passes its root to bind. bind looks up the six children in a fixed order and
 * returns a binding only when all six are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first ID it failed to find.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentBaseWizardGuidanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final RelativeLayout appLogoLayout;

  @NonNull
  public final TextView guidanceBreadcrumb;

  @NonNull
  public final RelativeLayout guidanceContainer;

  @NonNull
  public final TextView guidanceDescription;

  @NonNull
  public final TextView guidanceTitle;

  private FragmentBaseWizardGuidanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView additionalInfo, @NonNull RelativeLayout appLogoLayout,
      @NonNull TextView guidanceBreadcrumb, @NonNull RelativeLayout guidanceContainer,
      @NonNull TextView guidanceDescription, @NonNull TextView guidanceTitle) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.appLogoLayout = appLogoLayout;
    this.guidanceBreadcrumb = guidanceBreadcrumb;
    this.guidanceContainer = guidanceContainer;
    this.guidanceDescription = guidanceDescription;
    this.guidanceTitle = guidanceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent, so the root gets no parent-derived layout params and
   * is left detached.
   */
  @NonNull
  public static FragmentBaseWizardGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWizardGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching is done below when requested, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_base_wizard_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWizardGuidanceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every break, which keeps it definitely set for the message after the
    // block and pointing at the lookup that failed.
    missingId: {
      // Search order is additional_info, app_logo_layout, guidance_breadcrumb, guidance_container,
      // guidance_description, guidance_title. If both guidance_breadcrumb and guidance_title are
      // missing, only guidance_breadcrumb is named.
      id = R.id.additional_info;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.app_logo_layout;
      // The typed results are unchecked, so a view under this ID that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-ID error.
      RelativeLayout appLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLogoLayout == null) {
        break missingId;
      }

      id = R.id.guidance_breadcrumb;
      TextView guidanceBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (guidanceBreadcrumb == null) {
        break missingId;
      }

      id = R.id.guidance_container;
      RelativeLayout guidanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (guidanceContainer == null) {
        break missingId;
      }

      id = R.id.guidance_description;
      TextView guidanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (guidanceDescription == null) {
        break missingId;
      }

      id = R.id.guidance_title;
      TextView guidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast still throws ClassCastException
      // if rootView is not a FrameLayout.
      return new FragmentBaseWizardGuidanceBinding((FrameLayout) rootView, additionalInfo,
          appLogoLayout, guidanceBreadcrumb, guidanceContainer, guidanceDescription, guidanceTitle);
    }
    // getResourceName expands the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
