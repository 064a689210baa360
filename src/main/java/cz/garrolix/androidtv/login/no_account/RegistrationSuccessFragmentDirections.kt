/*
 * Builds the navigation request from the registration success screen to the login screen. The
 * private data class holds the pairing methods, the optional error type and message, and the
 * optional email, and writes them into a new Bundle on each read of arguments; callers get it only
 * through the companion factory.
 */
package cz.garrolix.androidtv.login.no_account

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import cz.garrolix.android.entities.PairingMethod
import cz.garrolix.androidtv.R

class RegistrationSuccessFragmentDirections private constructor() {
  /**
   * As a data class it compares pairingMethods by array reference, so two instances with equal but
   * separate arrays are not equal.
   */
  private data class ActionRegistrationSuccessFragmentToLoginFragment(
    public val pairingMethods: Array<PairingMethod>,
    public val errorType: String?,
    public val errorMessage: String?,
    public val email: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_registrationSuccessFragment_to_loginFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putParcelableArray("pairingMethods", this.pairingMethods)
        // The error fields use snake_case keys while pairingMethods and email use their property
        // names; the login screen must read these exact keys.
        result.putString("error_type", this.errorType)
        result.putString("error_message", this.errorMessage)
        // Null values are still put, so every key is present in the Bundle even when its value is
        // null.
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionRegistrationSuccessFragmentToLoginFragment(
      pairingMethods: Array<PairingMethod>,
      errorType: String?,
      errorMessage: String?,
      email: String?,
    ): NavDirections = ActionRegistrationSuccessFragmentToLoginFragment(pairingMethods, errorType,
        errorMessage, email)
  }
}
