/*
 * Groups episodes into a broadcast or Vod season, offers lookup by episode id, and uses a string
 * id for equality.
 */
package cz.garrolix.android.entities.series

import cz.garrolix.android.entities.eventdetail.response.SeasonInfo
import cz.garrolix.android.entities.vod.VodCategory

sealed class Season<E: Episode>(val episodes: List<E>) {

    abstract val id: String
    abstract val name: String
    abstract val number: Int?

    fun findEpisode(id: Long?): E? {
        // A null id matches nothing, even episodes whose own id is null; otherwise the first match
        // in list order wins.
        return episodes.firstOrNull { id != null && it.id == id }
    }

    class Broadcast(
        private val seasonInfo: SeasonInfo,
        episodes: List<Episode.Broadcast>
    ) : Season<Episode.Broadcast>(episodes) {

        override val id: String
            get() = seasonInfo.id.toString()

        /**
         * A missing title becomes an empty string rather than null.
         */
        override val name: String
            get() = seasonInfo.title.orEmpty()

        /**
         * Non-positive season numbers become null, e.g. 0 gives null.
         */
        override val number: Int?
            get() = seasonInfo.number
                ?.takeIf { it > 0 }

        fun hasRecordedEpisodes() : Boolean {
            return episodes.any { it.isRecorded() }
        }
    }

    class Vod(
        private val seasonInfo: VodCategory,
        override val number: Int?,
        episodes: List<Episode.Vod>
    ) : Season<Episode.Vod>(episodes) {

        override val id: String
            get() = seasonInfo.id
        override val name: String
            get() = seasonInfo.name

    }

    /**
     * Seasons are equal only when of the same subclass with the same id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Season<*>

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }



}
