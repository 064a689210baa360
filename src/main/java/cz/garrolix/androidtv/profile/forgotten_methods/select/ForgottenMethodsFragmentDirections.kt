/*
 * Builds the navigation action from the forgotten-methods screen to the method info screen. The
 * companion factory wraps the chosen method, the menu section to open on success and an optional
 * response into a private NavDirections. That object's arguments getter packs the three values
 * into a Bundle. Callers only see the NavDirections interface, so the data class can change
 * without affecting them.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.garrolix.android.entities.profile.ForgottenPinMethod
import cz.garrolix.android.entities.profile.ForgottenPinResponse
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.main.menu.MenuSection.Type
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class ForgottenMethodsFragmentDirections private constructor() {
  private data class ActionForgottenMethodsFragmentToForgottenMethodInfoFragment(
    val forgottenPinResponse: ForgottenPinResponse?,
    val openSectionOnSuccess: Type,
    val selectedForgottenPinMethod: ForgottenPinMethod
  ) : NavDirections {
    /**
     * This resource id names the action in the navigation graph, and the graph decides which
     * destination it opens.
     */
    override val actionId: Int = R.id.action_forgottenMethodsFragment_to_forgottenMethodInfoFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to a Bundle that was
        // already returned do not carry over to later reads.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ForgottenPinResponse::class.java)) {
          // forgottenPinResponse may be null; in that case the key is still written, holding a
          // null value, rather than being left out.
          result.putParcelable("forgottenPinResponse", this.forgottenPinResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ForgottenPinResponse::class.java)) {
          result.putSerializable("forgottenPinResponse", this.forgottenPinResponse as
              Serializable?)
        } else {
          throw UnsupportedOperationException(ForgottenPinResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("openSectionOnSuccess", this.openSectionOnSuccess as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("openSectionOnSuccess", this.openSectionOnSuccess as Serializable)
        } else {
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // All three values follow the same Parcelable-then-Serializable order, and a type
        // implementing neither interface makes any read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ForgottenPinMethod::class.java)) {
          result.putParcelable("selectedForgottenPinMethod",
              this.selectedForgottenPinMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForgottenPinMethod::class.java)) {
          result.putSerializable("selectedForgottenPinMethod",
              this.selectedForgottenPinMethod as Serializable)
        } else {
          throw UnsupportedOperationException(ForgottenPinMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionForgottenMethodsFragmentToForgottenMethodInfoFragment(
      forgottenPinResponse: ForgottenPinResponse?,
      openSectionOnSuccess: Type,
      selectedForgottenPinMethod: ForgottenPinMethod
    ): NavDirections =
        ActionForgottenMethodsFragmentToForgottenMethodInfoFragment(forgottenPinResponse,
        openSectionOnSuccess, selectedForgottenPinMethod)
  }
}
