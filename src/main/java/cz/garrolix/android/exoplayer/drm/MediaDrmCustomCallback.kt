/*
 * Meets MediaDrmCallback by forwarding provisioning and key requests to an HttpMediaDrmCallback.
 * That callback is built from an injected HTTP data source factory and a license URL supplied at
 * assisted-injection time.
 */
package cz.garrolix.android.exoplayer.drm

import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.datasource.DefaultHttpDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID

class MediaDrmCustomCallback @AssistedInject constructor(
    httpDataSourceFactory: DefaultHttpDataSource.Factory,
    @Assisted licenseUrl: String
) : MediaDrmCallback {

    /**
     * Passing true makes every key request go to licenseUrl, even when the request carries a URL
     * of its own.
     */
    val callback = HttpMediaDrmCallback(
        licenseUrl,
        true,
        httpDataSourceFactory
    )

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        return callback.executeProvisionRequest(uuid, request)
    }

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        return callback.executeKeyRequest(uuid, request)
    }
}
