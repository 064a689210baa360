/*
 * Rebuilds the navigation arguments from a Bundle and fails fast on a missing value instead of
 * constructing args without an e-mail.
 */
package cz.garrolix.androidtv.login.no_account

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for RegistrationSuccessFragment: the registered e-mail under the key "email", which
 * ProviderPickerFragmentDirections writes.
 */
data class RegistrationSuccessFragmentArgs(
    val email: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationSuccessFragmentArgs {
            bundle.setClassLoader(RegistrationSuccessFragmentArgs::class.java.classLoader)
            // getString gives null both when the key is absent and when it maps to null; each case
            // throws IllegalArgumentException.
            val __email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return RegistrationSuccessFragmentArgs(__email)
        }
    }
}
