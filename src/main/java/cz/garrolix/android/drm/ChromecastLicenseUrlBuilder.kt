/*
 * Builds a Chromecast DRM licence URL from the current registration's licence URL template and the
 * stream URL. It returns null when registration failed or has not happened.
 */
package cz.garrolix.android.drm

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ChromecastLicenseUrlBuilder @Inject constructor(
        private val drmUrlUtil: DrmUrlUtil,
        private val drmInfo: DrmInfo
) {

    fun createLicenseUrl(streamUrl: String): String? {
        val drmRegistrationResult = drmInfo.drmRegistrationResult

        val drmRegistrationSuccess = drmRegistrationResult is DrmRegistrationResult.Success
        // Only Success supplies a template; Error and null yield null, so no URL is built.
        val licenseUrlTemplate = when (drmRegistrationResult) {
            is DrmRegistrationResult.Success -> drmRegistrationResult.drmRegistration.info.licenseUrl
            is DrmRegistrationResult.Error, null -> null
        }

        Timber.d("#LIC URL template? $licenseUrlTemplate")
        Timber.d("#LIC is success?$drmRegistrationSuccess")

        return licenseUrlTemplate?.let {
            Timber.d("#LIC -- building")
            drmUrlUtil.buildLicenseUrl(licenseUrlTemplate, streamUrl)
        }
    }
}
