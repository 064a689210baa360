package cz.garrolix.androidapi.exception

import cz.garrolix.android.entities.pairing.Button
import cz.garrolix.android.entities.pairing.Device

data class DeviceLimitReachedException(
    val error: String?,
    val errorMsg: String?,
    val deviceId: Long?,
    val deviceType: String?,
    val buttons: List<Button>?,
    val devices: List<Device>?
) : Exception() {

    /**
     * Returns error, or super.message when error is null, which is null since Exception() gets no
     * message.
     */
    override val message: String?
        get() = error ?: super.message
}
