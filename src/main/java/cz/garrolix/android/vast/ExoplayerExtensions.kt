package cz.garrolix.android.vast

import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.PlaylistTimeline
import androidx.media3.exoplayer.source.MaskingMediaSource
import androidx.media3.exoplayer.source.SinglePeriodTimeline

private const val LOG = false
private const val ENABLE_BROADCAST_POSITION = true

/**
 * Returns the wall-clock time in ms at the playhead. Returns null when the player is not
 * ExoPlayerImpl, the timeline has another shape, or the window start is unknown.
 */
fun ExoPlayer.getBroadcastPositionMs(extraLogs: Boolean = false): Long? {
    if (this !is ExoPlayerImpl) {
        return null
    }
    val timeline = this.playbackInfo.timeline
    if (timeline is PlaylistTimeline) {
        // Only the first child timeline is inspected.
        val timeWindowMasking1 = timeline.childTimelines.firstOrNull()
        if (timeWindowMasking1 is MaskingMediaSource.MaskingTimeline) {
            val timeWindowMasking2 = timeWindowMasking1.timeline
            if (timeWindowMasking2 is SinglePeriodTimeline) {
                val timeWindow = timeWindowMasking2
                return getBroadcastPositionFromWindowParams(timeWindow.windowStartTimeMs, timeWindow.windowPositionInPeriodUs, extraLogs)
            }
        } else if (timeWindowMasking1 != null) {
            // getLastWindowIndex gives -1 for an empty timeline, so it is mapped to null and no
            // window is read.
            val xLastWindowIndex = timeWindowMasking1.getLastWindowIndex(false).let { if (it > -1) it else null }
            if (xLastWindowIndex != null) {
                val timeWindow = timeWindowMasking1.getWindow(xLastWindowIndex, Timeline.Window())
                return getBroadcastPositionFromWindowParams(timeWindow.windowStartTimeMs, timeWindow.positionInFirstPeriodUs, extraLogs)
            }
        }
    }
    return null
}

private fun ExoPlayer.getBroadcastPositionFromWindowParams(windowStartTimeMs: Long, windowPositionInPeriodUs: Long, extraLogs: Boolean): Long? {
    if (this !is ExoPlayerImpl) {
        return null
    }

    val playbackInfo = this.playbackInfo

    // TIME_UNSET means the window has no wall-clock start, so the sum below would be meaningless.
    if( windowStartTimeMs == C.TIME_UNSET) {
        return  null
    }

    if (extraLogs) timber.log.Timber.d("playbackInfo.positionUs: ${playbackInfo.positionUs}")
    if (extraLogs) timber.log.Timber.d("windowPositionInPeriodUs: $windowPositionInPeriodUs")
    if (extraLogs) timber.log.Timber.d("windowStartTimeMs: $windowStartTimeMs")

    // For example, a start of 1,000,000 ms, a position of 5,000,000 µs and an offset of 2,000,000
    // µs give 1,003,000 ms. Integer division drops sub-millisecond parts.
    return (windowStartTimeMs + (playbackInfo.positionUs - windowPositionInPeriodUs) / 1000)
}
