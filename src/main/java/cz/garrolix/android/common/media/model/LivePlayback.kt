/*
 * Live channel playback whose time shift is attached after construction and tracked by
 * isTimeShiftInitialized. The URL depends on the target device and carries the cache suffix, the
 * stream type is derived from that URL, and the position is measured from the stream start.
 * convertToTsPlayback yields a time-shift playback once both a program and a time shift are known.
 */
package cz.garrolix.android.common.media.model

import cz.garrolix.android.common.containers.ChromecastStreamContainer
import cz.garrolix.android.common.media.DeviceType
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PlayableConverter
import cz.garrolix.android.entities.playbase.PlayBase
import cz.garrolix.android.entities.playbase.StreamType
import cz.garrolix.android.entities.playbase.TimeShift
import kotlin.math.abs

class LivePlayback(
    override val playable: LivePlayable
) : BroadcastPlayback(playable, null) {

    var isTimeShiftInitialized: Boolean = false

    override var timeShift: TimeShift? = null

    override fun getPlaybackUrl(deviceType: DeviceType): String? {
        playable.channel.udp
        val url = when (deviceType) {
            DeviceType.MAIN -> playable.channel.stream
            // Uses the per-channel Chromecast stream when the container has one, else the regular
            // stream. A null URL stays null rather than becoming the bare suffix.
            DeviceType.CHROMECAST -> ChromecastStreamContainer.getChromecastStream(playable.channel.id)
                ?: playable.channel.stream
        }

        return url?.let { it + urlSuffix }

    }

    override val playBase: PlayBase get() = playable.channel

    override fun getStreamType(): StreamType? = getPlaybackUrl()?.let {
        // URLs starting with udp are reported as OTHER, whatever stream type the channel is set
        // to.
        if (it.startsWith("udp")) StreamType.OTHER
        else playable.channel.streamType
    }

    override val isStartOver: Boolean get() = false

    override val vastUrl: String?
        get() = playable.channel.vastUrl
            ?: timeShift?.vastUrl

    override val secondaryPositionMs: Long?
        get() = playable.streamStartTime?.let {
            // E.g. now 10:30:00, stream start 10:00:00 and a 5000 ms difference give 1795000; abs
            // keeps the result non-negative when the difference exceeds the elapsed time.
            abs(now.millis - it.millis - playable.broadcastTimeDiffMs)
        }

    /**
     * The time shift and its flag are carried over, but urlSuffix is not.
     */
    override fun clone(): LivePlayback = LivePlayback(playable.clone())
            .also { playback ->
                    playback.timeShift = timeShift
                    playback.isTimeShiftInitialized = isTimeShiftInitialized
            }

    override val positionForPlaybackUrl: Long get() = -1

    fun convertToTsPlayback(playableConverter: PlayableConverter,
                            positionMs: Long = playable.startPositionMs,
                            broadcastPositionMs: Long? = null): TsPlayback? {
        val program = playable.program
        // Copied into a local because a mutable property cannot be smart cast to non-null.
        val timeShift = timeShift
        if (program != null && timeShift != null) {
            val tsPlayable = playableConverter.convertLivePlayableToTsPlayable(playable)
            if (tsPlayable != null) {
                tsPlayable.apply {
                    this.startPositionMs = positionMs
                    this.startBroadcastPositionMs = broadcastPositionMs
                    this.broadcastTimeDiffMs = playable.broadcastTimeDiffMs
                }
                return TsPlayback(tsPlayable, timeShift)
                    // The setter prefixes "&cache=": the bare value is copied, an unset suffix stays unset.
                    .also { if (urlSuffix.isNotEmpty()) it.urlSuffix = urlSuffix.removePrefix("&cache=") }
            }
        }
        return null
    }
}
