package cz.garrolix.android.entities.login

import com.squareup.moshi.JsonClass

/**
 * Credentials of a paired device: the device logs in with [deviceId] and [password].
 */
@JsonClass(generateAdapter = true)
data class DevicePairing(
    val deviceId: String,
    val password: String,
    val userLogin: String? = null
)
