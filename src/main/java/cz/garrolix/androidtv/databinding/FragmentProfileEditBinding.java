/*
 * Binds the profile edit layout, whose root is a ScrollView, to typed fields for its header, name
 * field, child-lock row, PIN section, channel-sorting entries and progress bar. The inflate
 * overloads inflate fragment_profile_edit and pass the root to bind. bind runs twenty-four id
 * lookups in field order, builds a nested ProfileItemBinding for the avatar, and takes content
 * directly from the root. The first lookup that finds nothing ends the process with a
 * NullPointerException naming that id. Otherwise all references go to the private constructor, so
 * a finished instance never has a null field and the caller reads views straight from it.
 */
package cz.garrolix.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.garrolix.androidtv.R;
import cz.garrolix.androidtv.component.button.RectangleButtonView;
import cz.garrolix.androidtv.profile.edit.PreImeEditText;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * The ScrollView at the layout root. The content field refers to the same object, so either can
   * be used.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a view, so the avatar's own children are reached through it.
   */
  @NonNull
  public final ProfileItemBinding avatar;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final TextView channelManagementHint;

  @NonNull
  public final TextView childLockDescription;

  @NonNull
  public final ConstraintLayout childLockRoot;

  @NonNull
  public final Switch childLockSwitch;

  @NonNull
  public final TextView childLockTitle;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final PreImeEditText name;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final FrameLayout nameWrapper;

  @NonNull
  public final View newPinBottomDivider;

  @NonNull
  public final RectangleButtonView newPinButton;

  @NonNull
  public final TextView newPinDescription;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that visibility to every view the
   * group references, so the PIN views can be shown or hidden together.
   */
  @NonNull
  public final Group newPinGroup;

  @NonNull
  public final ImageView newPinInfoIcon;

  @NonNull
  public final View newPinTopDivider;

  @NonNull
  public final TextView otherSettingsText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Another Group, letting the channel-sorting views referenced by it be shown or hidden with one
   * call.
   */
  @NonNull
  public final Group sortChannelsGroup;

  @NonNull
  public final TextView sortRadioChannels;

  @NonNull
  public final TextView sortTvChannels;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeHint;

  /**
   * Private and called only from bind once all twenty-four lookups have found their views. Every
   * argument is therefore non-null, and content and rootView arrive as the same object.
   */
  private FragmentProfileEditBinding(@NonNull ScrollView rootView,
      @NonNull ProfileItemBinding avatar, @NonNull FrameLayout buttonsContainer,
      @NonNull TextView channelManagementHint, @NonNull TextView childLockDescription,
      @NonNull ConstraintLayout childLockRoot, @NonNull Switch childLockSwitch,
      @NonNull TextView childLockTitle, @NonNull ScrollView content,
      @NonNull PreImeEditText name, @NonNull TextView nameHint, @NonNull FrameLayout nameWrapper,
      @NonNull View newPinBottomDivider, @NonNull RectangleButtonView newPinButton,
      @NonNull TextView newPinDescription, @NonNull Group newPinGroup,
      @NonNull ImageView newPinInfoIcon, @NonNull View newPinTopDivider,
      @NonNull TextView otherSettingsText, @NonNull ProgressBar progressBar,
      @NonNull Group sortChannelsGroup, @NonNull TextView sortRadioChannels,
      @NonNull TextView sortTvChannels, @NonNull TextView title, @NonNull TextView type,
      @NonNull TextView typeHint) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonsContainer = buttonsContainer;
    this.channelManagementHint = channelManagementHint;
    this.childLockDescription = childLockDescription;
    this.childLockRoot = childLockRoot;
    this.childLockSwitch = childLockSwitch;
    this.childLockTitle = childLockTitle;
    this.content = content;
    this.name = name;
    this.nameHint = nameHint;
    this.nameWrapper = nameWrapper;
    this.newPinBottomDivider = newPinBottomDivider;
    this.newPinButton = newPinButton;
    this.newPinDescription = newPinDescription;
    this.newPinGroup = newPinGroup;
    this.newPinInfoIcon = newPinInfoIcon;
    this.newPinTopDivider = newPinTopDivider;
    this.otherSettingsText = otherSettingsText;
    this.progressBar = progressBar;
    this.sortChannelsGroup = sortChannelsGroup;
    this.sortRadioChannels = sortRadioChannels;
    this.sortTvChannels = sortTvChannels;
    this.title = title;
    this.type = type;
    this.typeHint = typeHint;
  }

  /**
   * Declared as ScrollView rather than the View that ViewBinding asks for, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for, so layout_
    // attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. Otherwise inflate would return the
    // parent, and bind would search the wrong tree. Attaching is done by hand afterward, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first view that is missing. Only that one id is
      // reported, even when several views are absent.
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // The found avatar view is handed on so the avatar field can expose its children through
      // their own binding.
      ProfileItemBinding binding_avatar = ProfileItemBinding.bind(avatar);

      id = R.id.buttonsContainer;
      // findChildViewById is generic and returns whatever type the assignment asks for. A view of
      // another class under this id fails here with ClassCastException rather than later.
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.channelManagementHint;
      TextView channelManagementHint = ViewBindings.findChildViewById(rootView, id);
      if (channelManagementHint == null) {
        break missingId;
      }

      id = R.id.childLockDescription;
      TextView childLockDescription = ViewBindings.findChildViewById(rootView, id);
      if (childLockDescription == null) {
        break missingId;
      }

      id = R.id.childLockRoot;
      ConstraintLayout childLockRoot = ViewBindings.findChildViewById(rootView, id);
      if (childLockRoot == null) {
        break missingId;
      }

      id = R.id.childLockSwitch;
      Switch childLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (childLockSwitch == null) {
        break missingId;
      }

      id = R.id.childLockTitle;
      TextView childLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (childLockTitle == null) {
        break missingId;
      }

      // The root is used as content directly because findChildViewById looks only at descendants
      // and would never return the root itself.
      ScrollView content = (ScrollView) rootView;

      id = R.id.name;
      PreImeEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameHint;
      TextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.nameWrapper;
      FrameLayout nameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nameWrapper == null) {
        break missingId;
      }

      id = R.id.newPinBottomDivider;
      View newPinBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (newPinBottomDivider == null) {
        break missingId;
      }

      id = R.id.newPinButton;
      RectangleButtonView newPinButton = ViewBindings.findChildViewById(rootView, id);
      if (newPinButton == null) {
        break missingId;
      }

      id = R.id.newPinDescription;
      TextView newPinDescription = ViewBindings.findChildViewById(rootView, id);
      if (newPinDescription == null) {
        break missingId;
      }

      id = R.id.newPinGroup;
      Group newPinGroup = ViewBindings.findChildViewById(rootView, id);
      if (newPinGroup == null) {
        break missingId;
      }

      id = R.id.newPinInfoIcon;
      ImageView newPinInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPinInfoIcon == null) {
        break missingId;
      }

      id = R.id.newPinTopDivider;
      View newPinTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (newPinTopDivider == null) {
        break missingId;
      }

      id = R.id.otherSettingsText;
      TextView otherSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingsText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sortChannelsGroup;
      Group sortChannelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortChannelsGroup == null) {
        break missingId;
      }

      id = R.id.sortRadioChannels;
      TextView sortRadioChannels = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioChannels == null) {
        break missingId;
      }

      id = R.id.sortTvChannels;
      TextView sortTvChannels = ViewBindings.findChildViewById(rootView, id);
      if (sortTvChannels == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeHint;
      TextView typeHint = ViewBindings.findChildViewById(rootView, id);
      if (typeHint == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast once more for the root field,
      // giving the same object as content.
      return new FragmentProfileEditBinding((ScrollView) rootView, binding_avatar, buttonsContainer,
          channelManagementHint, childLockDescription, childLockRoot, childLockSwitch,
          childLockTitle, content, name, nameHint, nameWrapper, newPinBottomDivider, newPinButton,
          newPinDescription, newPinGroup, newPinInfoIcon, newPinTopDivider, otherSettingsText,
          progressBar, sortChannelsGroup, sortRadioChannels, sortTvChannels, title, type, typeHint);
    }
    // With typeHint missing, for example, id is R.id.typeHint here, and the message ends with a
    // resource name of the form package:id/typeHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
