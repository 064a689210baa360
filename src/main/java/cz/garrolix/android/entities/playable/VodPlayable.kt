/*
 * Exposes a video-on-demand entry as a playable. Metadata comes from the entry in VodPlayableData,
 * and the duration falls back to the attached VodEvent. Pause, resume, seek and interaction-free
 * playback all follow canBePlayed, which here is the entry's accessibility, so a subclass that
 * overrides canBePlayed changes them too.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Genre
import cz.garrolix.android.entities.vod.VodEvent

import org.joda.time.Duration

open class VodPlayable(
        override val playableData: VodPlayableData,
        timeInfo: TimeInfo
) : Playable(timeInfo) {

    /**
     * Cached on first read.
     */
    val vodEntry by lazy { playableData.vodEntry }

    val catalogNames: String by lazy { vodEntry.catalogNames.joinToString(separator = ", ") }

    /**
     * Reads and writes go straight to playableData, so any other holder of the same data object
     * sees the change.
     */
    var vodEvent : VodEvent?
        get() {
            return playableData.vodEvent
        }
        set(value) { playableData.vodEvent = value }

    override val title: String? get() = vodEntry.name
    override val description: String? get() = vodEntry.description
    /**
     * Entry seconds win, so 5400 gives 90 minutes. Only when the entry has no duration is the
     * event's used, and otherwise the result is null.
     */
    override val duration: Duration? get() {
        val durationFromEntry = vodEntry.duration?.let {
            Duration.standardSeconds(it.toLong())
        }

        return durationFromEntry ?: vodEvent?.duration?.let {
            Duration.standardSeconds(it.toLong())
        }
    }

    /**
     * Zero or negative years yield null rather than a number.
     */
    override val year: String? get() = vodEntry.year?.takeIf { it > 0 }?.toString()

    /**
     * The content score takes priority. Otherwise a service score of 80 yields 4.0.
     */
    override val rating: Double? get() {
        val resultFromContent = vodEntry.scoreContent
        if (resultFromContent != null) return resultFromContent

        // Fall back to the service score, scaled down by a factor of 20
        return vodEntry.score?.let { it.toDouble() / 20 }
    }

    override val poster: String? get() = vodEntry.poster
    override val backdrop: String? get() = vodEntry.backdrop
    override val genres: List<Genre> get() = vodEntry.genres
    override val isPinProtected get() = vodEntry.parentLock
    override val ratingAge: Int? get() = vodEntry.ratingAge

    override val canBePlayed: Boolean get() {
        return vodEntry.isAccessible
    }

    override val canBePaused: Boolean get() {
        return canBePlayed
    }

    override val canBeResumed: Boolean get() {
        return canBePlayed
    }

    override val canBeSeeked: Boolean get() {
        return canBePlayed
    }

    override val canBePlayedWithoutInteraction: Boolean get() {
        return canBePlayed
    }

    override val isContentLive = false

    /**
     * The clone is built over this same playableData object.
     */
    override fun clone(): VodPlayable {
        return withClonedData(VodPlayable(playableData, timeInfo))
    }

    override val id get() = vodEntry.id.toString()

    override val contentId get() = vodEntry.contentId

    /**
     * The javaClass check means a VodPlayable never equals a subclass instance, even one with the
     * same entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VodPlayable

        if (vodEntry != other.vodEntry) return false

        return true
    }

    override fun hashCode(): Int {
        return vodEntry.hashCode()
    }
}
