/*
 * Builds the navigation request from the provider picker to the registration success screen,
 * carrying the registered email; callers get it only through the companion factory.
 */
package cz.garrolix.androidtv.login.no_account

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import cz.garrolix.androidtv.R

class ProviderPickerFragmentDirections private constructor() {
  private data class ActionProviderPickerFragmentToRegistrationSuccessFragment(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_providerPickerFragment_to_registrationSuccessFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read of arguments, so changes made to one returned Bundle
        // never reach another.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionProviderPickerFragmentToRegistrationSuccessFragment(email: String):
        NavDirections =
        ActionProviderPickerFragmentToRegistrationSuccessFragment(email)
  }
}
