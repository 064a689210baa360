/*
 * Builds a MediaSource for a URI by switching on a C content-type constant and delegating to the
 * DASH, HLS or progressive factory. A DRM session manager is created only when licenseUrl is
 * non-null, and only DASH and HLS receive it.
 */
package cz.garrolix.android.common.media.exoplayer

import android.net.Uri

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource

import cz.garrolix.android.exoplayer.drm.DrmSessionManagerFactory

import javax.inject.Inject

class MediaSourceFactory @Inject constructor(
    private val dashMediaSourceFactory: DashMediaSourceFactory,
    private val hlsMediaSourceFactory: HlsMediaSourceFactory,
    private val progressiveMediaSourceFactory: ProgressiveMediaSourceFactory,
    private val drmSessionManagerFactory: DrmSessionManagerFactory
) {

    /**
     * Creates media source proper for used streaming technology - DASH, HLS, progressive stream
     */
    fun createMediaSource(uri: Uri, type: Int, licenseUrl: String?): MediaSource {
        // This is created before the type is checked, so a progressive request that comes with a
        // license URL still builds a manager, which is then not used.
        val drmSessionManager = licenseUrl?.let { drmSessionManagerFactory.createDrmSessionManager(it) }
        val mediaItemBuilder = MediaItem.Builder().setUri(uri)

        return when (type) {
            C.TYPE_DASH -> dashMediaSourceFactory.create(mediaItemBuilder, drmSessionManager)
            C.TYPE_HLS -> hlsMediaSourceFactory.create(mediaItemBuilder, drmSessionManager)
            // Any other constant falls to the else branch and throws IllegalStateException.
            C.TYPE_OTHER -> progressiveMediaSourceFactory.create(mediaItemBuilder)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }
}
