/*
 * Holds the sorted viewed frame times shared with subclasses and splits them into runs of frames
 * at most 100 ms apart to measure watched time. Each new time passed to sendTrackingEvents is
 * recorded and triggers the subclass's checkPercentViewed.
 */
package cz.garrolix.android.vast.exoplayer.frames_manager

import org.joda.time.DateTime
import java.util.SortedSet

abstract class BaseViewedFramesManager {
    protected val viewedFrames = sortedSetOf<Long>()
    protected var firstFrameTriggered = false
    protected var firstSecondTriggered = false

    interface BaseViewedFramesListener {
        fun onFirstFramePlayed()
        fun onFirstSecondPlayed()
    }

    /**
     * A continuous run of viewed frames.
     */
    protected data class Segment(val startMs: Long, val endMs: Long) : Comparable<Segment> {
        val durationMs = endMs - startMs

        /**
         * Ordering uses the start only, so a sorted set keeps one segment per start time.
         */
        override fun compareTo(other: Segment): Int {
            return startMs.compareTo(other.startMs)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Segment

            if (startMs != other.startMs) return false
            return endMs == other.endMs
        }
    }

    /**
     * Single-frame runs are dropped as they have no duration. Frames 0, 50, 100, 300, 320 give
     * segments 0 to 100 and 300 to 320.
     */
    protected fun computeContinuousSegments(): SortedSet<Segment> {
        val segments = sortedSetOf<Segment>()

        var startTime: Long? = null
        var endTime: Long? = null

        val iterator = viewedFrames.iterator()
        while (iterator.hasNext()) {
            val frame = iterator.next()

            if (startTime == null) {
                startTime = frame

            }

            if (endTime == null) {
                endTime = frame
            }

            if (frame - endTime <= 100) {
                endTime = frame
            } else if (startTime != endTime) {
                segments.add(Segment(startMs = startTime, endMs = endTime))
                startTime = frame
                endTime = frame
            } else {
                startTime = frame
                endTime = frame
            }

            // Flushes the open run at the last frame, since no later gap would add it.
            val lastFrame = viewedFrames.last()
            if (lastFrame != null && frame == lastFrame && startTime != endTime) {
                segments.add(Segment(startMs = startTime, endMs = endTime))
            }
        }

        return segments
    }

    fun sendTrackingEvents(broadcastTime: DateTime) {
        // A time already recorded, including by onAdFramePlayed, returns before any check runs.
        if (viewedFrames.contains(broadcastTime.millis)) {
            return
        }
        viewedFrames.add(broadcastTime.millis)

        checkPercentViewed()
    }

    protected abstract fun checkPercentViewed()
    protected abstract fun computeTotalViewedTimeMs(): Long?
}
