/*
 * Binds the general question dialog layout to typed fields. These cover a title, a description, a
 * text input with a hint, a phone text, an input list, a keyboard container, a QR code image and
 * its caption, a bottom SubtitleView and two button containers. The root is a
 * FocusControlConstraintLayout and is exposed twice, through getRoot and through the public root
 * field. inflate builds the tree and calls bind. bind resolves the twelve required children by id
 * in order and throws on the first absent one, so every field of a returned binding is non-null.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.leanback.FocusControlConstraintLayout;
import cz.garrolix.androidtv.views.CustomEditText;

public final class FragmentGeneralQuestionDialogBinding implements ViewBinding {
  /**
   * Same instance as root; this one backs getRoot for the ViewBinding interface.
   */
  @NonNull
  private final FocusControlConstraintLayout rootView;

  @NonNull
  public final SubtitleView bottomText;

  @NonNull
  public final MaskedFrameLayout buttonsContainer;

  @NonNull
  public final FrameLayout buttonsContainerWrapper;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomEditText input;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final RecyclerView inputList;

  @NonNull
  public final TextView inputPhone;

  @NonNull
  public final FrameLayout keyboardContainer;

  @NonNull
  public final ShapeableImageView qrCode;

  @NonNull
  public final TextView qrCodeDescription;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always equals getRoot().
   */
  @NonNull
  public final FocusControlConstraintLayout root;

  @NonNull
  public final TextView title;

  private FragmentGeneralQuestionDialogBinding(@NonNull FocusControlConstraintLayout rootView,
      @NonNull SubtitleView bottomText, @NonNull MaskedFrameLayout buttonsContainer,
      @NonNull FrameLayout buttonsContainerWrapper, @NonNull TextView description,
      @NonNull CustomEditText input, @NonNull TextView inputHint, @NonNull RecyclerView inputList,
      @NonNull TextView inputPhone, @NonNull FrameLayout keyboardContainer,
      @NonNull ShapeableImageView qrCode, @NonNull TextView qrCodeDescription,
      @NonNull FocusControlConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerWrapper = buttonsContainerWrapper;
    this.description = description;
    this.input = input;
    this.inputHint = inputHint;
    this.inputList = inputList;
    this.inputPhone = inputPhone;
    this.keyboardContainer = keyboardContainer;
    this.qrCode = qrCode;
    this.qrCodeDescription = qrCodeDescription;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FocusControlConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it. The addView below attaches only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_general_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralQuestionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomText;
      // The lookup type comes from the variable. A view with this id but of another class throws
      // ClassCastException here, not the missing-view exception.
      SubtitleView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      MaskedFrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsContainerWrapper;
      FrameLayout buttonsContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerWrapper == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.input;
      CustomEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputHint;
      TextView inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.inputList;
      // The RecyclerView is returned as found; this class sets no adapter or layout manager on it.
      RecyclerView inputList = ViewBindings.findChildViewById(rootView, id);
      if (inputList == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.keyboardContainer;
      FrameLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ShapeableImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeDescription;
      TextView qrCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDescription == null) {
        break missingId;
      }

      // No id is set for this step, so a failed cast escapes as ClassCastException and never
      // reaches the missing-id path. It sits between the lookups in alphabetical field order.
      FocusControlConstraintLayout root = (FocusControlConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as the public root field.
      return new FragmentGeneralQuestionDialogBinding((FocusControlConstraintLayout) rootView,
          bottomText, buttonsContainer, buttonsContainerWrapper, description, input, inputHint,
          inputList, inputPhone, keyboardContainer, qrCode, qrCodeDescription, root, title);
    }
    // Example: if only qrCode is absent, nine lookups pass, id holds R.id.qrCode and
    // getResourceName supplies its full name for the message. The lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
