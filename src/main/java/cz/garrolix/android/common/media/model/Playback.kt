/*
 * Base playback model wrapping a Playable. Subclasses supply the URL, stream base, audio list and
 * timing values, while start positions, the current time and equality come from the wrapped
 * playable.
 */
package cz.garrolix.android.common.media.model

import cz.garrolix.android.common.media.DeviceType
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playbase.PlayBase
import cz.garrolix.android.entities.playbase.StreamType
import org.joda.time.DateTime

sealed class Playback(
    open val playable: Playable
) {
    /**
     * Suffix appended to [getPlaybackUrl] as a cache parameter.
     */
    var urlSuffix: String = ""
        set(value) {
            // Reading returns the prefixed form, e.g. assigning 42 stores "&cache=42". Even
            // assigning an empty value yields "&cache=", so only the initial value means no
            // suffix.
            field = "&cache=$value"
        }

    abstract fun getPlaybackUrl(deviceType: DeviceType = DeviceType.MAIN): String?

    abstract fun clone(): Playback

    abstract val playBase: PlayBase

    fun hasDrm(): Boolean = playBase.hasDrm

    /**
     * Any out-of-range index, including a negative one, returns null.
     */
    fun getAudioLanguageStringByIndex(audioLanguageIndex: Int): String? =
        audioList.getOrNull(audioLanguageIndex)

    /**
     * Playback position to include in the playback url.
     * No position -> -1 (live stream)
     */
    protected abstract val positionForPlaybackUrl: Long

    open fun getStreamType(): StreamType? {
        val url = getPlaybackUrl() ?: return null
        // Plain substring checks in this order, so a URL containing both m3u8 and mpd counts as
        // HLS, and any other non-null URL counts as PROGRESSIVE.
        return when {
            url.contains("m3u8") -> StreamType.HLS
            url.contains("mpd") -> StreamType.DASH
            else -> StreamType.PROGRESSIVE
        }
    }
    protected abstract val audioList: List<String>
    abstract val durationMs: Long?
    abstract val secondaryPositionMs: Long?
    abstract val vastUrl: String?

    abstract val timedDataUrl: String?

    var startPositionMs: Long
        get() = playable.startPositionMs
        set(value) {
            // Writes go to the playable, so they show in every playback holding that same
            // playable.
            playable.startPositionMs = value
        }

    var startBroadcastPositionMs: Long?
        get() = playable.startBroadcastPositionMs
        set(value) {
            playable.startBroadcastPositionMs = value
        }

    protected val now: DateTime
        get() = playable.now

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Playback) return false

        // Only the playable is compared, so the subclass and urlSuffix are ignored; hashCode
        // follows the same rule.
        if (playable != other.playable) return false

        return true
    }

    override fun hashCode(): Int {
        return playable.hashCode()
    }
}
