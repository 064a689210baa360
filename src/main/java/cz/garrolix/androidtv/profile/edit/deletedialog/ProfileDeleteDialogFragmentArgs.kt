/*
 * Moves the delete dialog's arguments into and out of a Bundle under the keys "profile" and
 * "avatarUrl". toBundle and fromBundle use the same keys, so a round trip gives back the same
 * values.
 */
package cz.garrolix.androidtv.profile.edit.deletedialog

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import cz.garrolix.android.entities.profile.Profile

/**
 * profile is required; avatarUrl may be null.
 */
data class ProfileDeleteDialogFragmentArgs(
  val profile: Profile,
  val avatarUrl: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("profile", this.profile)
    result.putString("avatarUrl", this.avatarUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileDeleteDialogFragmentArgs {
      // Set before reading so the Profile parcel can be rebuilt with this app's classes.
      bundle.classLoader = ProfileDeleteDialogFragmentArgs::class.java.classLoader
      val profile = BundleCompat.getParcelable(bundle, "profile", Profile::class.java)
          ?: throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      // Only the key's presence is checked. toBundle always writes the key, so a null URL survives
      // a round trip.
      if (!bundle.containsKey("avatarUrl")) {
        throw IllegalArgumentException("Required argument \"avatarUrl\" is missing and does not have an android:defaultValue")
      }
      return ProfileDeleteDialogFragmentArgs(profile, bundle.getString("avatarUrl"))
    }
  }
}
