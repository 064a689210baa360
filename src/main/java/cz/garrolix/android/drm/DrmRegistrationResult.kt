/*
 * Holds either the obtained registration or the throwable that made registration fail.
 */
package cz.garrolix.android.drm

import cz.garrolix.android.entities.drm.DrmRegistration

/**
 * Result of DRM registration attempt.
 */
sealed class DrmRegistrationResult {
    data class Success(val drmRegistration: DrmRegistration) : DrmRegistrationResult()
    data class Error(val throwable: Throwable) : DrmRegistrationResult()
}
