package cz.garrolix.android.drm

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The outcome of the device's DRM registration, set after login; null until then.
 */
@Singleton
class DrmInfo @Inject constructor() {
    @Volatile
    var drmRegistrationResult: DrmRegistrationResult? = null
}
