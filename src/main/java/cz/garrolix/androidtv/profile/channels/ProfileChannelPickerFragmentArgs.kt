/*
 * Carries the required profileId navigation argument, writing it to and reading it from a Bundle
 * under the key "profileId".
 */
package cz.garrolix.androidtv.profile.channels

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileChannelPickerFragmentArgs(
  val profileId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("profileId", this.profileId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileChannelPickerFragmentArgs {
      bundle.classLoader = ProfileChannelPickerFragmentArgs::class.java.classLoader
      // getLong would return 0 for a missing key, so the key's presence is checked first and a
      // missing key throws IllegalArgumentException.
      if (!bundle.containsKey("profileId")) {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      return ProfileChannelPickerFragmentArgs(bundle.getLong("profileId"))
    }
  }
}
