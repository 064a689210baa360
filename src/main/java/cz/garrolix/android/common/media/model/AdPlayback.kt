/*
 * Wraps an ad playable whose URL comes straight from the playable, starting at position 0 with no
 * audio list, timed data or VAST URL. Duration and secondary position both report the ad's length
 * in milliseconds.
 */
package cz.garrolix.android.common.media.model

import cz.garrolix.android.common.media.DeviceType
import cz.garrolix.android.entities.ad.AdPlayBase
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playbase.PlayBase

class AdPlayback(
    override val playable: AdPlayable
) : Playback(playable) {

    override fun getPlaybackUrl(deviceType: DeviceType): String? =
        playable.url

    /**
     * Only the playable is copied, so urlSuffix starts empty again.
     */
    override fun clone(): Playback = AdPlayback(playable.clone())

    override val playBase: PlayBase get() = AdPlayBase()

    override val positionForPlaybackUrl: Long get() = 0

    override val audioList: List<String> = emptyList()

    override val durationMs: Long?
        get() = playable.duration.millis

    override val secondaryPositionMs: Long?
        get() = playable.duration.millis

    override val timedDataUrl: String? = null
    override val vastUrl: String? = null
}
