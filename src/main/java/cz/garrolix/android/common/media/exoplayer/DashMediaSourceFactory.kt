package cz.garrolix.android.common.media.exoplayer

import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.MediaSource
import javax.inject.Inject

@UnstableApi
class DashMediaSourceFactory @Inject constructor(
    private val dataSourceFactory: OkHttpDataSource.Factory
) {
    fun create(mediaItemBuilder: MediaItem.Builder, drmSessionManager: DrmSessionManager?): MediaSource =
        DashMediaSource.Factory(dataSourceFactory)
            .apply { drmSessionManager?.let { manager -> setDrmSessionManagerProvider { manager } } }
            .createMediaSource(mediaItemBuilder.build())
}
