/*
 * Builds the NavDirections for five actions out of the profile edit screen. Four of them carry
 * arguments and are private data classes that pair an action id from R with a Bundle assembled on
 * each read. The turn-off-parent-lock action carries no arguments and uses
 * ActionOnlyNavDirections. Callers see only the NavDirections type that the companion functions
 * return.
 */
package cz.garrolix.androidtv.profile.edit

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarArg
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogType

/**
 * Navigation actions leaving the profile edit screen; only the companion's factories build them.
 */
class ProfileEditFragmentDirections private constructor() {
  /**
   * As a data class, two directions with an equal profile and avatarUrl compare equal.
   */
  private data class ActionProfileEditFragmentToProfileDeleteDialogFragment(
    val profile: Profile,
    val avatarUrl: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileEditFragment_to_profileDeleteDialogFragment

    /**
     * Computed on every access, so each caller gets a new Bundle it may change without affecting
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("profile", this.profile)
        // A null avatarUrl is still stored under its key, as a null value.
        result.putString("avatarUrl", this.avatarUrl)
        return result
      }
  }

  private data class ActionProfileEditFragmentToProfileChannelPickerFragment(
    val profileId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileEditFragment_to_profileChannelPickerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written under the key that ProfileChannelPickerFragmentArgs.fromBundle requires;
        // renaming the key in only one of the two places makes that method throw.
        result.putLong("profileId", this.profileId)
        return result
      }
  }

  private data class ActionProfileEditFragmentToProfileEditSidebarFragment(
    val arg: ProfileEditSidebarArg
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileEditFragment_to_profileEditSidebarFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("arg", this.arg)
        return result
      }
  }

  private data class ActionProfileEditFragmentToPinDialogFragment(
    val type: PinDialogType
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileEditFragment_to_pinDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putSerializable("type", this.type)
        return result
      }
  }

  companion object {
    /**
     * With no arguments, the library class is enough; its arguments Bundle is empty.
     */
    fun actionProfileEditFragmentToTurnOffParentLockFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileEditFragment_to_turnOffParentLockFragment)

    fun actionProfileEditFragmentToProfileDeleteDialogFragment(profile: Profile, avatarUrl: String?):
        NavDirections = ActionProfileEditFragmentToProfileDeleteDialogFragment(profile, avatarUrl)

    fun actionProfileEditFragmentToProfileEditSidebarFragment(arg: ProfileEditSidebarArg): NavDirections =
        ActionProfileEditFragmentToProfileEditSidebarFragment(arg)

    fun actionProfileEditFragmentToPinDialogFragment(type: PinDialogType): NavDirections =
        ActionProfileEditFragmentToPinDialogFragment(type)

    fun actionProfileEditFragmentToProfileChannelPickerFragment(profileId: Long): NavDirections =
        ActionProfileEditFragmentToProfileChannelPickerFragment(profileId)
  }
}
