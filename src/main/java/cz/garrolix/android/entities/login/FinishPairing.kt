package cz.garrolix.android.entities.login

import com.squareup.moshi.JsonClass

/**
 * Credentials handed to a device paired by its MAC address.
 */
@JsonClass(generateAdapter = true)
data class FinishPairing(
    val deviceId: String,
    val password: String,
    val userLogin: String? = null
)
