/*
 * Holds the result of obtaining DRM support: either a ready FrameworkMediaDrm or an
 * UnsupportedDrmException, as a sealed pair that a when can match exhaustively.
 */
package cz.garrolix.android.exoplayer.drm

import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.UnsupportedDrmException

sealed class FrameworkMediaDrmWrapper {
    data class Success(val frameworkMediaDrm: FrameworkMediaDrm) : FrameworkMediaDrmWrapper()
    data class UnsupportedDrm(val unsupportedDrmException: UnsupportedDrmException) :
        FrameworkMediaDrmWrapper()
}
