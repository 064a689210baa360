/*
 * Binds the card_info layout: a LinearLayout root holding text fields for title, channel, date,
 * duration, year, genres, age rating, season count and an external app label, plus a rating bar
 * and several row containers. inflate creates the tree and forwards it to bind. bind resolves
 * sixteen descendants by id and exposes the root itself as container, giving seventeen public
 * fields. The object is built only when every lookup succeeds, so no field is ever null. Otherwise
 * the first missing view, in field declaration order, is named in the thrown NullPointerException.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class CardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final LinearLayout channelTitleContainer;

  /**
   * Same object as rootView, assigned by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView externalAppText;

  @NonNull
  public final TextView genres;

  @NonNull
  public final TextView genresMoreInfo;

  /**
   * The view under the rating id must be a MaterialRatingBar or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final TextView ratingAge;

  @NonNull
  public final TextView seasonCount;

  /**
   * The only RelativeLayout among the bound views. The content LinearLayout declared below is a
   * separate view with its own id.
   */
  @NonNull
  public final RelativeLayout secondRowGroup;

  @NonNull
  public final LinearLayout secondRowGroupContent;

  @NonNull
  public final LinearLayout thirdRowGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearSecondary;

  /**
   * Parameter order matches the field order and the argument order in bind. Swapping two
   * same-typed arguments, such as year and yearSecondary, would still compile but bind the wrong
   * views.
   */
  private CardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView channelTitle,
      @NonNull LinearLayout channelTitleContainer, @NonNull LinearLayout container,
      @NonNull TextView date, @NonNull TextView duration, @NonNull TextView externalAppText,
      @NonNull TextView genres, @NonNull TextView genresMoreInfo,
      @NonNull MaterialRatingBar rating, @NonNull TextView ratingAge,
      @NonNull TextView seasonCount, @NonNull RelativeLayout secondRowGroup,
      @NonNull LinearLayout secondRowGroupContent, @NonNull LinearLayout thirdRowGroup,
      @NonNull TextView title, @NonNull TextView year, @NonNull TextView yearSecondary) {
    this.rootView = rootView;
    this.channelTitle = channelTitle;
    this.channelTitleContainer = channelTitleContainer;
    this.container = container;
    this.date = date;
    this.duration = duration;
    this.externalAppText = externalAppText;
    this.genres = genres;
    this.genresMoreInfo = genresMoreInfo;
    this.rating = rating;
    this.ratingAge = ratingAge;
    this.seasonCount = seasonCount;
    this.secondRowGroup = secondRowGroup;
    this.secondRowGroupContent = secondRowGroupContent;
    this.thirdRowGroup = thirdRowGroup;
    this.title = title;
    this.year = year;
    this.yearSecondary = yearSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params. The root is added to it only when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break leaves id on the view not found,
    // and the code after the block turns it into the error message.
    missingId: {
      id = R.id.channelTitle;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.channelTitleContainer;
      LinearLayout channelTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleContainer == null) {
        break missingId;
      }

      // container is the root itself, cast between the channel title and date lookups. A root that
      // is not a LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.externalAppText;
      TextView externalAppText = ViewBindings.findChildViewById(rootView, id);
      if (externalAppText == null) {
        break missingId;
      }

      id = R.id.genres;
      TextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.genresMoreInfo;
      TextView genresMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (genresMoreInfo == null) {
        break missingId;
      }

      id = R.id.rating;
      MaterialRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingAge;
      TextView ratingAge = ViewBindings.findChildViewById(rootView, id);
      if (ratingAge == null) {
        break missingId;
      }

      id = R.id.seasonCount;
      TextView seasonCount = ViewBindings.findChildViewById(rootView, id);
      if (seasonCount == null) {
        break missingId;
      }

      id = R.id.secondRowGroup;
      RelativeLayout secondRowGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondRowGroup == null) {
        break missingId;
      }

      id = R.id.secondRowGroupContent;
      LinearLayout secondRowGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (secondRowGroupContent == null) {
        break missingId;
      }

      id = R.id.thirdRowGroup;
      LinearLayout thirdRowGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearSecondary;
      TextView yearSecondary = ViewBindings.findChildViewById(rootView, id);
      if (yearSecondary == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new CardInfoBinding((LinearLayout) rootView, channelTitle, channelTitleContainer,
          container, date, duration, externalAppText, genres, genresMoreInfo, rating, ratingAge,
          seasonCount, secondRowGroup, secondRowGroupContent, thirdRowGroup, title, year,
          yearSecondary);
    }
    // For example, a layout lacking only yearSecondary passes fifteen checks and reaches here with
    // id set to R.id.yearSecondary, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
