/*
 * Writes the three arguments of the forgotten-PIN info screen to a Bundle and reads them back. The
 * response and menu section travel as Parcelables and the chosen method as a Serializable, under
 * the same keys in both directions.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.info

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import cz.garrolix.android.entities.profile.ForgottenPinMethod
import cz.garrolix.android.entities.profile.ForgottenPinResponse
import cz.garrolix.androidtv.main.menu.MenuSection

/**
 * The arguments ForgottenMethodsFragmentDirections writes: the response may be null, the other two
 * are required.
 */
data class ForgottenMethodInfoFragmentArgs(
  val forgottenPinResponse: ForgottenPinResponse?,
  val openSectionOnSuccess: MenuSection.Type,
  val selectedForgottenPinMethod: ForgottenPinMethod
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("forgottenPinResponse", this.forgottenPinResponse)
    result.putParcelable("openSectionOnSuccess", this.openSectionOnSuccess)
    result.putSerializable("selectedForgottenPinMethod", this.selectedForgottenPinMethod)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgottenMethodInfoFragmentArgs {
      // Set first so the Parcelable and Serializable values are rebuilt with this app's classes.
      bundle.classLoader = ForgottenMethodInfoFragmentArgs::class.java.classLoader
      // Only the key's presence is required. toBundle writes the key even for a null response, and
      // a null value comes back as null.
      if (!bundle.containsKey("forgottenPinResponse")) {
        throw IllegalArgumentException("Required argument \"forgottenPinResponse\" is missing and does not have an android:defaultValue")
      }
      val forgottenPinResponse = BundleCompat.getParcelable(bundle, "forgottenPinResponse", ForgottenPinResponse::class.java)
      // Unlike the response, a missing key or null value here throws.
      val openSectionOnSuccess = BundleCompat.getParcelable(bundle, "openSectionOnSuccess", MenuSection.Type::class.java)
          ?: throw IllegalArgumentException("Required argument \"openSectionOnSuccess\" is missing and does not have an android:defaultValue")
      // The value is read untyped and narrowed with as?, so an entry of another type is treated
      // like a missing one and throws the same exception.
      @Suppress("DEPRECATION")
      val selectedForgottenPinMethod = bundle.getSerializable("selectedForgottenPinMethod") as? ForgottenPinMethod
          ?: throw IllegalArgumentException("Required argument \"selectedForgottenPinMethod\" is missing and does not have an android:defaultValue")
      return ForgottenMethodInfoFragmentArgs(forgottenPinResponse, openSectionOnSuccess, selectedForgottenPinMethod)
    }
  }
}
