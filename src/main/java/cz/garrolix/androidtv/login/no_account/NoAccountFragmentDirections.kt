/*
 * Builds the navigation actions that leave the no-account screen. One is a bare action to the
 * privacy policy; the other goes to the provider picker and packs the email and provider array
 * into a Bundle. The constructor is private, so instances come only from the companion factory
 * functions.
 */
package cz.garrolix.androidtv.login.no_account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.garrolix.android.entities.login.registration.RegistrationProviderData
import cz.garrolix.androidtv.R

class NoAccountFragmentDirections private constructor() {
  private data class ActionNoAccountFragmentToProviderPickerFragment(
    val email: String,
    val providers: Array<RegistrationProviderData>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_noAccountFragment_to_providerPickerFragment

    /**
     * Each read builds a new Bundle, holding the email as a string under "email" and the providers
     * as a parcelable array under "providers".
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putParcelableArray("providers", this.providers as Array<Parcelable>)
        return result
      }
  }

  companion object {
    public fun actionNoAccountFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_noAccountFragment_to_privacyPolicyFragment)

    public fun actionNoAccountFragmentToProviderPickerFragment(email: String,
        providers: Array<RegistrationProviderData>): NavDirections =
        ActionNoAccountFragmentToProviderPickerFragment(email, providers)
  }
}
