/*
 * Adapts a PVR recording to the shared broadcast playback flow. The URL and VAST address come from
 * the time shift, and the play base is the recording's record info. The secondary position depends
 * on whether the stream is still running.
 */
package cz.garrolix.android.common.media.model

import cz.garrolix.android.common.media.DeviceType
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playbase.PlayBase
import cz.garrolix.android.entities.playbase.TimeShift
import kotlin.math.abs

/**
 * PVR playback is capable of playing server PVR playbacks.
 *
 * @param playable [PvrPlayable] instance of BroadcastPlayable
 * @param timeShift [TimeShift] provides the playback and VAST urls
 */
class PvrPlayback(
    override val playable: PvrPlayable,
    override val timeShift: TimeShift
) : BroadcastPlayback(playable, timeShift) {

    override fun getPlaybackUrl(deviceType: DeviceType): String {
        return "${timeShift.url}${urlSuffix}&position=$positionForPlaybackUrl"
    }

    override val vastUrl: String?
        get() = timeShift.vastUrl

    override val playBase: PlayBase
        get() = playable.recordInfo

    override val secondaryPositionMs: Long?
        get() = if (playable.streamEndTime.isAfter(now)) {
            // While the stream is still running, this is the time elapsed since the stream start.
            // For example, a start of 10:00 and now of 10:15 give 900000 ms. Ended streams report
            // their full duration.
            abs(now.millis - playable.streamStartTime.millis)
        } else {
            playable.streamDuration.millis
        }

    override fun clone() = PvrPlayback(
        playable = playable.clone(),
        timeShift = timeShift
    )

    override val isStartOver: Boolean
        get() = playable.streamEndTime.isAfter(now)
}
