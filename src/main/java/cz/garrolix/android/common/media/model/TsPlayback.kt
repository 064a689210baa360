/*
 * Adapts a time shift playback to the shared broadcast flow. The URL, VAST address and play base
 * all come from the time shift, while the position and start-over state follow the playable's
 * stream times.
 */
package cz.garrolix.android.common.media.model

import cz.garrolix.android.common.media.DeviceType
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playbase.PlayBase
import cz.garrolix.android.entities.playbase.TimeShift
import kotlin.math.abs

/**
 * TS playback is capable of playing server TimeShift playbacks.
 *
 * @param playable [TsPlayable] instance of BroadcastPlayable
 * @param timeShift [TimeShift] provides the playback and VAST urls
 */
class TsPlayback(
    override val playable: TsPlayable,
    override val timeShift: TimeShift
) : BroadcastPlayback(playable, timeShift) {

    override fun getPlaybackUrl(deviceType: DeviceType): String {
        return timeShift.url + urlSuffix + "&position=$positionForPlaybackUrl"
    }

    override val vastUrl: String?
        get() = timeShift.vastUrl

    override val playBase: PlayBase
        get() = timeShift

    override val secondaryPositionMs: Long?
        get() = if (playable.streamEndTime.isAfter(now)) {
            // This is the elapsed live time corrected by the broadcast time difference. For
            // example, a start of 10:00, now of 10:15 and a difference of 60000 give 900000 -
            // 60000 = 840000 ms. The abs call turns a negative result positive.
            abs(now.millis - playable.streamStartTime.millis - playable.broadcastTimeDiffMs)
        } else {
            playable.streamDuration.millis
        }

    override fun clone() = TsPlayback(
        playable = playable.clone(),
        timeShift = timeShift
    )

    override val isStartOver: Boolean
        get() = playable.streamEndTime.isAfter(now)
}
