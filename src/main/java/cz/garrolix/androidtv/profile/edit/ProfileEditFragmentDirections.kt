package cz.garrolix.androidtv.profile.edit

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.androidtv.R

/**
 * Navigation actions leaving the profile edit screen; only the companion's factories build them.
 */
class ProfileEditFragmentDirections private constructor() {
  private data class ActionProfileEditFragmentToProfileDeleteDialogFragment(
    val profile: Profile,
    val avatarUrl: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileEditFragment_to_profileDeleteDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("profile", this.profile)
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
        result.putLong("profileId", this.profileId)
        return result
      }
  }

  companion object {
    fun actionProfileEditFragmentToTurnOffParentLockFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileEditFragment_to_turnOffParentLockFragment)

    fun actionProfileEditFragmentToProfileDeleteDialogFragment(profile: Profile, avatarUrl: String?):
        NavDirections = ActionProfileEditFragmentToProfileDeleteDialogFragment(profile, avatarUrl)

    fun actionProfileEditFragmentToProfileChannelPickerFragment(profileId: Long): NavDirections =
        ActionProfileEditFragmentToProfileChannelPickerFragment(profileId)
  }
}
