/*
 * Turns a device-limit server answer into an exception that carries the same fields. The factory
 * function copies each field of DeviceLimitReachedResponse one to one, so a catch block can read
 * the limit details, devices and buttons.
 */
package cz.garrolix.androidapi.exception

import cz.garrolix.android.entities.pairing.Button
import cz.garrolix.android.entities.pairing.Device
import cz.garrolix.android.entities.pairing.DeviceLimitReachedResponse

data class DeviceLimitReachedException(
    val error: String?,
    val errorMsg: String?,
    val deviceId: Long?,
    val deviceType: String?,
    val buttons: List<Button>?,
    val devices: List<Device>?
) : Exception() {

    /**
     * The no-argument Exception constructor leaves the base message null. So message is error when
     * present and null otherwise; errorMsg is never used here.
     */
    override val message: String?
        get() = error ?: super.message
}

/**
 * Carries the device-limit details of a server answer over to the exception the caller gets.
 */
fun createDeviceLimitReachedException(response: DeviceLimitReachedResponse) =
    DeviceLimitReachedException(
        error = response.error,
        errorMsg = response.errorMsg,
        deviceId = response.deviceId,
        deviceType = response.deviceType,
        buttons = response.buttons,
        devices = response.devices
    )
