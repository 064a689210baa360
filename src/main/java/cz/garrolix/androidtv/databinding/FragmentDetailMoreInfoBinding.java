/*
 * Binds the more-info detail layout. It has a ConstraintLayout root, a background image and
 * gradient, an embedded info card, a masked frame, a scroll view with its content container, a
 * description, text views for credits, language, subtitles, origins and more, and a
 * display-quality row with a label and a value. inflate builds the tree and forwards its top view
 * to bind. bind checks that all twenty-two required children exist, in alphabetical order of their
 * names, before building the binding. The first missing child ends binding with a
 * NullPointerException naming its resource, and a root of the wrong type ends it with
 * ClassCastException.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.androidtv.R;

public final class FragmentDetailMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessibility;

  @NonNull
  public final TextView actors;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView cameramen;

  @NonNull
  public final CardInfoBinding cardInfo;

  @NonNull
  public final LinearLayout centerMetaDataContainer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final TextView directors;

  @NonNull
  public final TextView displayQualityLabel;

  @NonNull
  public final LinearLayout displayQualityRow;

  @NonNull
  public final TextView displayQualityValue;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final TextView language;

  @NonNull
  public final MaskedFrameLayout mask;

  @NonNull
  public final TextView music;

  @NonNull
  public final TextView origins;

  @NonNull
  public final TextView pictograms;

  /**
   * Same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView screenwriters;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final TextView subtitles;

  /**
   * Takes only views that bind has already resolved. The constructor is private, so instances come
   * only from bind.
   */
  private FragmentDetailMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessibility, @NonNull TextView actors, @NonNull TextView additionalInfo,
      @NonNull ImageView background, @NonNull TextView cameramen, @NonNull CardInfoBinding cardInfo,
      @NonNull LinearLayout centerMetaDataContainer, @NonNull AppCompatTextView description,
      @NonNull TextView directors, @NonNull TextView displayQualityLabel,
      @NonNull LinearLayout displayQualityRow, @NonNull TextView displayQualityValue,
      @NonNull View gradientBackground, @NonNull TextView language, @NonNull MaskedFrameLayout mask,
      @NonNull TextView music, @NonNull TextView origins, @NonNull TextView pictograms,
      @NonNull ConstraintLayout root, @NonNull TextView screenwriters,
      @NonNull ScrollView scrollView, @NonNull LinearLayout scrollViewContent,
      @NonNull TextView subtitles) {
    this.rootView = rootView;
    this.accessibility = accessibility;
    this.actors = actors;
    this.additionalInfo = additionalInfo;
    this.background = background;
    this.cameramen = cameramen;
    this.cardInfo = cardInfo;
    this.centerMetaDataContainer = centerMetaDataContainer;
    this.description = description;
    this.directors = directors;
    this.displayQualityLabel = displayQualityLabel;
    this.displayQualityRow = displayQualityRow;
    this.displayQualityValue = displayQualityValue;
    this.gradientBackground = gradientBackground;
    this.language = language;
    this.mask = mask;
    this.music = music;
    this.origins = origins;
    this.pictograms = pictograms;
    this.root = root;
    this.screenwriters = screenwriters;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.subtitles = subtitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned view is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Not attaching makes the inflater return the
    // ConstraintLayout itself, which bind expects. Attaching then happens by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailMoreInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.accessibility;
      // The typed lookups cast at assignment. A view that has the right id but the wrong class
      // therefore throws ClassCastException instead of counting as missing and being reported by
      // name.
      TextView accessibility = ViewBindings.findChildViewById(rootView, id);
      if (accessibility == null) {
        break missingId;
      }

      id = R.id.actors;
      TextView actors = ViewBindings.findChildViewById(rootView, id);
      if (actors == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cameramen;
      TextView cameramen = ViewBindings.findChildViewById(rootView, id);
      if (cameramen == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      View cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }
      // The card view is wrapped in its own binding, so the cardInfo field exposes that binding
      // rather than the raw view.
      CardInfoBinding binding_cardInfo = CardInfoBinding.bind(cardInfo);

      id = R.id.centerMetaDataContainer;
      LinearLayout centerMetaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerMetaDataContainer == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.directors;
      TextView directors = ViewBindings.findChildViewById(rootView, id);
      if (directors == null) {
        break missingId;
      }

      // The label, row and value for display quality are each required. A layout that omits all
      // three still fails here at the label, because the label is the first of them looked up.
      id = R.id.displayQualityLabel;
      TextView displayQualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (displayQualityLabel == null) {
        break missingId;
      }

      id = R.id.displayQualityRow;
      LinearLayout displayQualityRow = ViewBindings.findChildViewById(rootView, id);
      if (displayQualityRow == null) {
        break missingId;
      }

      id = R.id.displayQualityValue;
      TextView displayQualityValue = ViewBindings.findChildViewById(rootView, id);
      if (displayQualityValue == null) {
        break missingId;
      }

      id = R.id.gradientBackground;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.mask;
      MaskedFrameLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Worked case: if the layout lacked music, the fifteen lookups before it would succeed, id
      // would be set to R.id.music, findChildViewById would return null, and the thrown message
      // would end with that id's resource name.
      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.origins;
      TextView origins = ViewBindings.findChildViewById(rootView, id);
      if (origins == null) {
        break missingId;
      }

      id = R.id.pictograms;
      TextView pictograms = ViewBindings.findChildViewById(rootView, id);
      if (pictograms == null) {
        break missingId;
      }

      // root names the top view itself, so it is cast rather than looked up. This cast runs before
      // the last four lookups, so a wrong root type throws ClassCastException even when later
      // children are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.screenwriters;
      TextView screenwriters = ViewBindings.findChildViewById(rootView, id);
      if (screenwriters == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      LinearLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.subtitles;
      TextView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      // rootView is effectively passed twice here, once as the private root and once as the public
      // root field.
      return new FragmentDetailMoreInfoBinding((ConstraintLayout) rootView, accessibility, actors,
          additionalInfo, background, cameramen, binding_cardInfo, centerMetaDataContainer,
          description, directors, displayQualityLabel, displayQualityRow, displayQualityValue,
          gradientBackground, language, mask, music, origins, pictograms, root, screenwriters,
          scrollView, scrollViewContent, subtitles);
    }
    // Runs only after a break, with id still holding the lookup that failed. The name comes from
    // the view's own Resources, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
