/*
 * Rebuilds the screen's two required arguments from a Bundle, checking them in order; a missing or
 * null entry throws IllegalArgumentException naming its key.
 */
package cz.garrolix.androidtv.login.inactive_disabled

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.garrolix.android.auth.InactiveDisabledInfo
import cz.garrolix.android.entities.login.DevicePairing

/**
 * Arguments for AccountInactiveDisabledFragment, both required, under the keys
 * LoginFragmentDirections writes.
 */
data class AccountInactiveDisabledFragmentArgs(
    val inactiveDisabledInfo: InactiveDisabledInfo,
    val devicePairing: DevicePairing,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountInactiveDisabledFragmentArgs {
            // Set before any lookup so the bundle can rebuild parcelable values of these types.
            bundle.setClassLoader(AccountInactiveDisabledFragmentArgs::class.java.classLoader)
            // A value of another type fails this cast with ClassCastException instead.
            val __inactiveDisabledInfo = bundle.get("inactiveDisabledInfo") as InactiveDisabledInfo?
                ?: throw IllegalArgumentException("Required argument \"inactiveDisabledInfo\" is missing and does not have an android:defaultValue")
            val __devicePairing = bundle.get("devicePairing") as DevicePairing?
                ?: throw IllegalArgumentException("Required argument \"devicePairing\" is missing and does not have an android:defaultValue")
            return AccountInactiveDisabledFragmentArgs(__inactiveDisabledInfo, __devicePairing)
        }
    }
}
