/*
 * Builds navigation actions from the welcome screen: one to the login screen carrying pairing
 * methods, error type, error message and email, and three without arguments to the API URL,
 * no-account and phone-number screens. The constructor is private, so only the companion functions
 * are used.
 */
package cz.garrolix.androidtv.login.entry

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.garrolix.android.entities.PairingMethod
import cz.garrolix.androidtv.R

class LoginWelcomeFragment2Directions private constructor() {
  private data class ActionWelcomeFragmentToLoginFragment(
    val pairingMethods: Array<PairingMethod>,
    val errorType: String?,
    val errorMessage: String?,
    val email: String?
  ) : NavDirections {
    /**
     * arguments is a getter, so a new Bundle is built each time it is read.
     */
    override val actionId: Int = R.id.action_welcomeFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        // putParcelableArray needs an Array<Parcelable>; the cast succeeds only when PairingMethod
        // is Parcelable. The error keys match those used by LoginWelcomeFragment2Args.
        __result.putParcelableArray("pairingMethods", this.pairingMethods as Array<Parcelable>)
        __result.putString("error_type", this.errorType)
        __result.putString("error_message", this.errorMessage)
        __result.putString("email", this.email)
        return __result
      }
  }

  companion object {
    fun actionWelcomeFragmentToLoginFragment(
      pairingMethods: Array<PairingMethod>,
      errorType: String?,
      errorMessage: String?,
      email: String?
    ): NavDirections = ActionWelcomeFragmentToLoginFragment(pairingMethods, errorType, errorMessage,
        email)

    fun actionWelcomeFragmentToApiUrlFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_apiUrlFragment)

    fun actionWelcomeFragmentToNoAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_noAccountFragment)

    fun actionWelcomeFragmentToPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_phoneNumberFragment)
  }
}
