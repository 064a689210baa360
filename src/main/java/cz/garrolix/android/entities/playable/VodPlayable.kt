package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Genre
import cz.garrolix.android.entities.vod.VodEvent

import org.joda.time.Duration

open class VodPlayable(
        override val playableData: VodPlayableData,
        timeInfo: TimeInfo
) : Playable(timeInfo) {

    val vodEntry by lazy { playableData.vodEntry }

    val catalogNames: String by lazy { vodEntry.catalogNames.joinToString(separator = ", ") }

    var vodEvent : VodEvent?
        get() {
            return playableData.vodEvent
        }
        set(value) { playableData.vodEvent = value }

    override fun getTitle(): String? = vodEntry.name
    override fun getDescription(): String? = vodEntry.description
    override fun getDuration(): Duration? {
        val durationFromEntry = vodEntry.duration?.let {
            Duration.standardSeconds(it.toLong())
        }

        return durationFromEntry ?: vodEvent?.duration?.let {
            Duration.standardSeconds(it.toLong())
        }
    }

    override fun getYear(): String? = vodEntry.year?.takeIf { it > 0 }?.toString()

    override fun getRating(): Double? {
        val resultFromContent = vodEntry.scoreContent
        if (resultFromContent != null) return resultFromContent

        // Fall back to the service score, scaled down by a factor of 20
        return vodEntry.score?.let { it.toDouble() / 20 }
    }

    override fun getPoster(): String? = vodEntry.poster
    override fun getBackdrop(): String? = vodEntry.backdrop
    override fun getGenres(): List<Genre>? = vodEntry.genres
    override fun isPinProtected() = vodEntry.parentLock
    override fun getRatingAge(): Int? = vodEntry.ratingAge

    override fun getCanBePlayed(): Boolean {
        return vodEntry.isAccessible()
    }

    override fun getCanBePaused(): Boolean {
        return canBePlayed
    }

    override fun getCanBeResumed(): Boolean {
        return canBePlayed
    }

    override fun getCanBeSeeked(): Boolean {
        return canBePlayed
    }

    override fun getCanBePlayedWithoutInteraction(): Boolean {
        return canBePlayed
    }

    override fun isContentLive() = isContentLive

    private var isContentLive = false

    override fun clone(): VodPlayable {
        return withClonedData(VodPlayable(playableData, timeInfo))
    }

    override fun getId() = vodEntry.id.toString()

    override fun getContentId() = vodEntry.contentId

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
