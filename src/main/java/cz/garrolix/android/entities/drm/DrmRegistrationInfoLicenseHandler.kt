package cz.garrolix.android.entities.drm

import com.squareup.moshi.JsonClass

/**
 * How licence requests and responses are encoded for the licence server.
 */
@JsonClass(generateAdapter = true)
data class DrmRegistrationInfoLicenseHandler(
    val requestEncoding: String,
    val responseEncoding: String
)
