/*
 * Puts the sidebar's single argument, an Avatar or Type ProfileEditSidebarArg, into a Bundle under
 * "arg" and reads it back.
 */
package cz.garrolix.androidtv.profile.edit.sidebar

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs

data class ProfileEditSidebarFragmentArgs(
  val arg: ProfileEditSidebarArg
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("arg", this.arg)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileEditSidebarFragmentArgs {
      bundle.classLoader = ProfileEditSidebarFragmentArgs::class.java.classLoader
      // The lookup uses the sealed base type, so either subclass is accepted; a missing or null
      // entry throws IllegalArgumentException.
      val arg = BundleCompat.getParcelable(bundle, "arg", ProfileEditSidebarArg::class.java)
          ?: throw IllegalArgumentException("Required argument \"arg\" is missing and does not have an android:defaultValue")
      return ProfileEditSidebarFragmentArgs(arg)
    }
  }
}
