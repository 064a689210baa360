package cz.garrolix.android.entities.drm

import com.squareup.moshi.JsonClass

/**
 * The answer of the debug DRM registration for a chosen DRM type.
 */
@JsonClass(generateAdapter = true)
data class RegisterForDrm(
    val info: DrmRegistrationInfo? = null
)
