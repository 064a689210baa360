package cz.garrolix.android.entities.drm

import com.squareup.moshi.JsonClass

/**
 * Where the player gets its licence and, when both heartbeat fields are given, where and how often
 * (in seconds) it confirms the playback.
 */
@JsonClass(generateAdapter = true)
data class DrmRegistrationInfo(
    val licenseUrl: String,
    val certificateUrl: String? = null,
    val heartbeatUrl: String? = null,
    val heartbeatInterval: Int? = null,
    val stopUrl: String? = null,
    val type: String? = null,
    val handler: String? = null,
    val licenseHandler: DrmRegistrationInfoLicenseHandler
) {

    fun getHeartbeatInfo(): HeartbeatInfo? {
        val url = heartbeatUrl ?: return null
        val interval = heartbeatInterval ?: return null
        return HeartbeatInfo(url, interval)
    }

    data class HeartbeatInfo(val heartbeatUrl: String, val heartbeatInterval: Int)
}
