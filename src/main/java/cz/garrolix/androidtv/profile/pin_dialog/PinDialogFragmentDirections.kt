/*
 * Builds the navigation action from the PIN dialog to the forgotten-methods screen, carrying the
 * list of method names and the section to open on success. Callers use the companion factory,
 * which hides the private data class behind the NavDirections interface. The Bundle is rebuilt
 * each time arguments is read.
 */
package cz.garrolix.androidtv.profile.pin_dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.main.menu.MenuSection
import java.io.Serializable

class PinDialogFragmentDirections private constructor() {
  private data class ActionPinDialogFragmentToForgottenMethodsFragment(
    val forgottenPinMethods: Array<String>,
    val openSectionOnSuccess: MenuSection.Type
  ) : NavDirections {
    override val actionId: Int = R.id.action_pinDialogFragment_to_forgottenMethodsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("forgottenPinMethods", this.forgottenPinMethods)
        // The section type is stored as Parcelable if it implements it, otherwise as Serializable.
        // Kotlin enums are Serializable, so an enum type takes the second branch. A type that is
        // neither throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(MenuSection.Type::class.java)) {
          result.putParcelable("openSectionOnSuccess", this.openSectionOnSuccess as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MenuSection.Type::class.java)) {
          result.putSerializable("openSectionOnSuccess", this.openSectionOnSuccess as Serializable)
        } else {
          throw UnsupportedOperationException(MenuSection.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPinDialogFragmentToForgottenMethodsFragment(forgottenPinMethods: Array<String>,
        openSectionOnSuccess: MenuSection.Type): NavDirections =
        ActionPinDialogFragmentToForgottenMethodsFragment(forgottenPinMethods,
        openSectionOnSuccess)
  }
}
