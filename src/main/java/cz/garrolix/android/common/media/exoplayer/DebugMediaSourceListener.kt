package cz.garrolix.android.common.media.exoplayer

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import cz.garrolix.android.videoinfo.ChunkInfo
import cz.garrolix.android.videoinfo.ChunkInfoCache
import javax.inject.Inject

/**
 * Records the bitrate of each loaded video chunk, for the debug video info.
 */
@UnstableApi
class DebugMediaSourceListener @Inject constructor(
    private val chunkInfoCache: ChunkInfoCache
) : MediaSourceEventListener {

    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        val format = mediaLoadData.trackFormat ?: return
        if (mediaLoadData.trackType != C.TRACK_TYPE_VIDEO || format.bitrate == Format.NO_VALUE ||
            mediaLoadData.mediaStartTimeMs == C.TIME_UNSET || mediaLoadData.mediaEndTimeMs == C.TIME_UNSET) return
        chunkInfoCache.add(ChunkInfo(mediaLoadData.mediaStartTimeMs, mediaLoadData.mediaEndTimeMs, format.bitrate))
    }

    fun getChunkInfo(positionMs: Long): ChunkInfo? = chunkInfoCache.get(positionMs)

    fun clearChunkInfoCache() = chunkInfoCache.clear()
}
