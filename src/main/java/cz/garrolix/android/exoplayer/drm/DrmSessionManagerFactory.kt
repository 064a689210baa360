/*
 * Builds a Widevine DefaultDrmSessionManager on the platform MediaDrm, sending key requests
 * through a MediaDrmCustomCallback created for the given licence URL.
 */
package cz.garrolix.android.exoplayer.drm

import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import javax.inject.Inject

/**
 * Widevine session managers that fetch their keys from the given licence URL.
 */
@UnstableApi
class DrmSessionManagerFactory @Inject constructor(
    private val mediaDrmCustomCallbackFactory: MediaDrmCustomCallbackFactory
) {
    /**
     * Each call makes a new callback and a new manager; nothing is cached between calls.
     */
    fun createDrmSessionManager(licenseUrl: String): DrmSessionManager =
        DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .build(mediaDrmCustomCallbackFactory.create(licenseUrl))
}
