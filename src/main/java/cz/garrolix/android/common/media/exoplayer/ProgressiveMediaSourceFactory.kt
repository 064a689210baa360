package cz.garrolix.android.common.media.exoplayer

import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import javax.inject.Inject

@UnstableApi
class ProgressiveMediaSourceFactory @Inject constructor(
    @Suppress("DEPRECATION") private val dataSourceFactory: DefaultDataSourceFactory
) {
    fun create(mediaItemBuilder: MediaItem.Builder): MediaSource =
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItemBuilder.build())
}
