/*
 * Gives typed access to the views of the fragment_help_remote_buttons layout, whose root is a
 * LinearLayout holding a continue button, a content image, a subtitle and a title. Both inflate
 * methods lead into bind. bind looks up the four children in a fixed order and either builds the
 * holder or throws on the first child it cannot find. Every field is set once in the private
 * constructor, so instances come only from bind.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;

public final class FragmentHelpRemoteButtonsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView helpRemoteButtonsContent;

  @NonNull
  public final TextView helpRemoteButtonsSubtitle;

  @NonNull
  public final TextView helpRemoteButtonsTitle;

  private FragmentHelpRemoteButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueButton, @NonNull ImageView helpRemoteButtonsContent,
      @NonNull TextView helpRemoteButtonsSubtitle, @NonNull TextView helpRemoteButtonsTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.helpRemoteButtonsContent = helpRemoteButtonsContent;
    this.helpRemoteButtonsSubtitle = helpRemoteButtonsSubtitle;
    this.helpRemoteButtonsTitle = helpRemoteButtonsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpRemoteButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached from
    // any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpRemoteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_help_remote_buttons, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpRemoteButtonsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break leaves this block with id still naming the view that was not found, while success
    // returns from inside and never reaches the throw. For example, if continue_button is found
    // but helpRemoteButtonsContent is not, the break fires with id equal to
    // R.id.helpRemoteButtonsContent and the last two lookups are skipped.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.helpRemoteButtonsContent;
      ImageView helpRemoteButtonsContent = ViewBindings.findChildViewById(rootView, id);
      if (helpRemoteButtonsContent == null) {
        break missingId;
      }

      id = R.id.helpRemoteButtonsSubtitle;
      TextView helpRemoteButtonsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (helpRemoteButtonsSubtitle == null) {
        break missingId;
      }

      id = R.id.helpRemoteButtonsTitle;
      TextView helpRemoteButtonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpRemoteButtonsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even after
      // all four children were found.
      return new FragmentHelpRemoteButtonsBinding((LinearLayout) rootView, continueButton,
          helpRemoteButtonsContent, helpRemoteButtonsSubtitle, helpRemoteButtonsTitle);
    }
    // getResourceName turns the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
