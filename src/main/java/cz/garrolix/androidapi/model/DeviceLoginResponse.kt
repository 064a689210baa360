package cz.garrolix.androidapi.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The session id a device login hands out, sent as "PHPSESSID".
 */
@JsonClass(generateAdapter = true)
data class DeviceLoginResponse(
    @Json(name = "PHPSESSID") val sessionId: String
)
