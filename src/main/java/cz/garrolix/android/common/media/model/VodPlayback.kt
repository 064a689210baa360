/*
 * Wraps a VOD playable and its event stream. The URL, timed data and VAST addresses come from the
 * stream. Durations are read from the playable or from the event, whose duration is in seconds.
 */
package cz.garrolix.android.common.media.model

import cz.garrolix.android.common.media.DeviceType
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.android.entities.playable.VodTrailerPlayable
import cz.garrolix.android.entities.playbase.PlayBase
import cz.garrolix.android.entities.vod.VodEventStream

/**
 * VOD playback is capable of playing server vod playbacks
 *
 * @param playable [VodPlayable] instance of VodPlayable
 * @param vodEventStream [VodEventStream] provides vod event stream objects
 */
class VodPlayback(
    override val playable: VodPlayable,
    private val vodEventStream: VodEventStream
) : Playback(playable) {

    override val playBase: PlayBase
        get() = vodEventStream

    override fun getPlaybackUrl(deviceType: DeviceType): String {
        return vodEventStream.stream.url
    }

    override val timedDataUrl: String?
        get() = vodEventStream.stream.timedataUrl

    override val vastUrl: String?
        get() = vodEventStream.stream.vastUrl

    override val secondaryPositionMs: Long?
        get() = if (playable !is VodTrailerPlayable) {
            playable.duration?.millis
        } else {
            // Event duration is in seconds
            vodEventStream.event.duration?.let { it * 1000L }
        }

    override fun clone() = VodPlayback(
        playable = playable.clone(),
        vodEventStream = vodEventStream
    )

    /**
     * Fixed at zero; getPlaybackUrl here does not append a position.
     */
    override val positionForPlaybackUrl: Long
        get() = 0

    /**
     * Evaluated once at construction, and empty when the event or its audio list is null.
     */
    override val audioList: List<String> = playable.vodEvent?.audioList.orEmpty()

    override val durationMs: Long? = vodEventStream.event.duration
        ?.let { it * 1000L }
}
