/*
 * Failure reasons for PlayResult, and every current value is flagged as a DRM error.
 */
package cz.garrolix.android.common.media

enum class PlayResultError(val isDrmError: Boolean) {
    DRM_REGISTRATION_INFO_NOT_AVAILABLE(isDrmError = true),
    DRM_REGISTRATION_FAILED(isDrmError = true),
    UNSUPPORTED_DRM(isDrmError = true),
}
