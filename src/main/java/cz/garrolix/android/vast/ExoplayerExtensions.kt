package cz.garrolix.android.vast

import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer

private const val LOG = false
private const val ENABLE_BROADCAST_POSITION = true

/**
 * Returns the wall-clock time in ms at the playhead. Returns null when the timeline is empty or
 * has another shape, or the window start is unknown.
 */
fun ExoPlayer.getBroadcastPositionMs(extraLogs: Boolean = false): Long? {
    val timeline = this.currentTimeline
    if (!timeline.isEmpty) {
        // Only the first window is inspected; a window of one period is what a single-period
        // timeline gives. media3 keeps the playlist's child timelines internal.
        val timeWindow = timeline.getWindow(0, Timeline.Window())
        if (timeWindow.firstPeriodIndex == timeWindow.lastPeriodIndex) {
            return getBroadcastPositionFromWindowParams(timeWindow.windowStartTimeMs, timeWindow.positionInFirstPeriodUs, extraLogs)
        }
    }
    return null
}

private fun ExoPlayer.getBroadcastPositionFromWindowParams(windowStartTimeMs: Long, windowPositionInPeriodUs: Long, extraLogs: Boolean): Long? {
    // The playhead's position in its period, which the player's internal playback info holds.
    val positionUs = currentPosition * 1000 - currentTimeline.getPeriod(currentPeriodIndex, Timeline.Period()).positionInWindowUs

    // TIME_UNSET means the window has no wall-clock start, so the sum below would be meaningless.
    if( windowStartTimeMs == C.TIME_UNSET) {
        return  null
    }

    if (extraLogs) timber.log.Timber.d("positionUs: $positionUs")
    if (extraLogs) timber.log.Timber.d("windowPositionInPeriodUs: $windowPositionInPeriodUs")
    if (extraLogs) timber.log.Timber.d("windowStartTimeMs: $windowStartTimeMs")

    // For example, a start of 1,000,000 ms, a position of 5,000,000 µs and an offset of 2,000,000
    // µs give 1,003,000 ms. Integer division drops sub-millisecond parts.
    return (windowStartTimeMs + (positionUs - windowPositionInPeriodUs) / 1000)
}
