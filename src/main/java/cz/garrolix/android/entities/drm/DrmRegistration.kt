package cz.garrolix.android.entities.drm

import com.squareup.moshi.JsonClass

/**
 * The answer of a DRM registration of the device.
 */
@JsonClass(generateAdapter = true)
data class DrmRegistration(
    val info: DrmRegistrationInfo
)
