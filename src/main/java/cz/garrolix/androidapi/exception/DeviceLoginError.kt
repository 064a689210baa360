/*
 * Closed set of device-login failures: one carries an InactiveDisabled state, the other carries
 * nothing.
 */
package cz.garrolix.androidapi.exception

sealed class DeviceLoginError {
    data class InactiveDisabledError(
        val inactiveDisabled: InactiveDisabled
    ): DeviceLoginError()

    object AnotherError : DeviceLoginError()
}
