/*
 * Represents a device login result as either Failure, with error data and the thrown exception, or
 * Success, with a token and cached flag.
 */
package cz.garrolix.android.auth

internal sealed class DeviceLoginResponseData {
    data class Failure(val errorData: DeviceLoginErrorData, val exception: Exception) : DeviceLoginResponseData()
    data class Success(val authToken: String, val isCached: Boolean) : DeviceLoginResponseData()
}
