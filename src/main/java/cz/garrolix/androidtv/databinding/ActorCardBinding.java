/*
 * Binds the actor_card layout: a ShadowableConstraintLayout root holding a focus view, an initials
 * text, a poster image and a title. inflate builds the tree and forwards it to bind. bind looks up
 * the four children by id in the order focus, initials, poster, title, and stops at the first one
 * missing, throwing with its resource name. The root is exposed both through getRoot() and through
 * the root field.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.ShadowableConstraintLayout;

public final class ActorCardBinding implements ViewBinding {
  @NonNull
  private final ShadowableConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific API for it.
   */
  @NonNull
  public final View focus;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ShadowableConstraintLayout root;

  /**
   * The lookup result is assigned to an AppCompatTextView, so the view under the title id must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView title;

  private ActorCardBinding(@NonNull ShadowableConstraintLayout rootView, @NonNull View focus,
      @NonNull TextView initials, @NonNull ImageView poster,
      @NonNull ShadowableConstraintLayout root, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.focus = focus;
    this.initials = initials;
    this.poster = poster;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.focus;
      View focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // The root field is filled by casting the root itself, between the poster and title lookups.
      // A failure here is a ClassCastException, not the missing-view error.
      ShadowableConstraintLayout root = (ShadowableConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActorCardBinding((ShadowableConstraintLayout) rootView, focus, initials, poster,
          root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
