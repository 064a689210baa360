/*
 * Shared base for broadcast playbacks that pair a channel-based playable with an optional time
 * shift. It supplies audio, duration, VAST and timed data from these two, and computes the URL
 * position and the offset of the actual start within the stream.
 */
package cz.garrolix.android.common.media.model

import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playbase.StreamType
import cz.garrolix.android.entities.playbase.TimeShift

sealed class BroadcastPlayback(
    override val playable: BroadcastPlayable,
    open val timeShift: TimeShift?
) : Playback(playable) {

    override val audioList: List<String> by lazy { playable.channel.audioList }

    override val durationMs: Long? by lazy { playable.streamDuration?.millis }

    override val vastUrl: String? by lazy { timeShift?.vastUrl }

    /**
     * DRM or HLS channels get 0; otherwise the start position is sent in whole seconds, e.g. 90500
     * ms gives 90.
     */
    override val positionForPlaybackUrl: Long get() =
        if (playable.channel.hasDrm || playable.channel.streamType == StreamType.HLS) 0
        else startPositionMs / 1000

    override val timedDataUrl: String?
        get() = timeShift?.timedataUrl

    /**
     * Calculated as difference between
     *  - actual start time
     *  - stream start time
     * Null when the offset lies outside the stream.
     */
    val beginningOffsetMs: Long?
        get() = timeShift?.actualStartTime?.let { actualStartTime ->
            val endTime = if (this is TsPlayback) timeShift.endTime else playable.streamEndTime ?: return@let null

            // The elvis binds only to the else branch: time-shift playbacks use the time shift's
            // window, and others use the playable's stream window, giving null when it is missing.
            val startTime = if (this is TsPlayback) timeShift.startTime else playable.streamStartTime ?: return@let null
            val duration = endTime.millis - startTime.millis
            val offset = actualStartTime.millis - startTime.millis

            // E.g. a window of 10:00 to 11:00 with an actual start of 10:05 gives 300000, while a
            // start before 10:00 or after 11:00 gives null.
            offset.takeIf { offset in 0L..duration }
        }

    /**
     * Whether the playback is time shifted.
     */
    abstract val isStartOver: Boolean
}
