/*
 * Login outcome: Error keeps the device pairing plus optional inactive-disabled info, and Success
 * keeps the device id and token.
 */
package cz.garrolix.android.auth

import cz.garrolix.android.entities.login.DevicePairing

sealed class LoginResult {
    data class Error(val devicePairing: DevicePairing,
                     val inactiveDisabledInfo: InactiveDisabledInfo?) : LoginResult()
    data class Success(val deviceId: String, val token: String) : LoginResult()
}
