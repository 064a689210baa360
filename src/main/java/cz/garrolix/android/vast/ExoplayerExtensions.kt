package cz.garrolix.android.vast

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

private const val LOG = false
private const val ENABLE_BROADCAST_POSITION = true

/**
 * Returns the wall-clock time in ms at the playhead. Returns null when the timeline is empty, the
 * window start is unknown, or the player's thread does not answer in time.
 */
fun ExoPlayer.getBroadcastPositionMs(extraLogs: Boolean = false): Long? {
    // media3 keeps the player's playback info internal, so the window and the position in it are
    // read through the player API, which must run on the player's application thread.
    if (Looper.myLooper() != applicationLooper) {
        val task = FutureTask { getBroadcastPositionMs(extraLogs) }
        Handler(applicationLooper).post(task)
        return runCatching { task.get(500, TimeUnit.MILLISECONDS) }.getOrNull()
    }
    val timeline = currentTimeline
    if (timeline.isEmpty) {
        return null
    }
    val timeWindow = timeline.getWindow(currentMediaItemIndex, Timeline.Window())
    return getBroadcastPositionFromWindowParams(timeWindow.windowStartTimeMs, currentPosition * 1000, extraLogs)
}

private fun getBroadcastPositionFromWindowParams(windowStartTimeMs: Long, positionInWindowUs: Long, extraLogs: Boolean): Long? {
    // TIME_UNSET means the window has no wall-clock start, so the sum below would be meaningless.
    if( windowStartTimeMs == C.TIME_UNSET) {
        return  null
    }

    if (extraLogs) timber.log.Timber.d("positionInWindowUs: $positionInWindowUs")
    if (extraLogs) timber.log.Timber.d("windowStartTimeMs: $windowStartTimeMs")

    // For example, a start of 1,000,000 ms and a position of 3,000,000 µs in the window give
    // 1,003,000 ms. Integer division drops sub-millisecond parts.
    return (windowStartTimeMs + positionInWindowUs / 1000)
}
