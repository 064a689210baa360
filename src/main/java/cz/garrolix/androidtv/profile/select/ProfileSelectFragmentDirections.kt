/*
 * Builds the navigation action from profile selection to profile editing, packing the pin flag and
 * an optional profile into the argument bundle. The private data class holds the values, and the
 * companion factory creates it.
 */
package cz.garrolix.androidtv.profile.select

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.androidtv.R

import java.io.Serializable

class ProfileSelectFragmentDirections private constructor() {
  private data class ActionProfileSelectFragmentToProfileEditFragment(
    public val isUserPinSet: Boolean,
    public val profile: Profile? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileSelectFragment_to_profileEditFragment

    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // The key type depends on which interface Profile implements; if it implements neither, no
      // profile entry is written, while the pin flag is always stored.
      if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putParcelable("profile", this.profile as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putSerializable("profile", this.profile as Serializable?)
      }
      result.putBoolean("isUserPinSet", this.isUserPinSet)
      return result
      }
  }

  companion object {
    public fun actionProfileSelectFragmentToProfileEditFragment(isUserPinSet: Boolean,
        profile: Profile? = null): NavDirections =
        ActionProfileSelectFragmentToProfileEditFragment(isUserPinSet, profile)
  }
}
