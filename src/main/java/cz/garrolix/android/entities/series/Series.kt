/*
 * Describes a whole series as seasons of episodes, with the Broadcast form reading metadata from a
 * SeriesInfo and the Vod form from a VodEntry. Lookups and aggregates walk seasons, then episodes,
 * mostly through allEpisodes. Broadcast also keeps recording-rule state in the SeriesInfo it
 * wraps. It pushes fresh program and recording data down into its episodes through
 * updateAllEpisodes.
 */
package cz.garrolix.android.entities.series

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.eventdetail.response.SeriesInfo
import cz.garrolix.android.entities.mdb.MdbTitleInfo
import cz.garrolix.android.entities.people.People
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Genre
import cz.garrolix.android.entities.vod.VodEntry

import org.joda.time.Duration

sealed class Series<S: Season<E>,E: Episode>(val seasons: List<S>) {

    abstract val id: Long?
    abstract val title:String?
    abstract val description:String?
    abstract val year:Int?
    abstract val score:Float?
    abstract val poster:String?
    abstract val backdrop:String?
    abstract val ratingAge:Int?
    abstract val genres: List<Genre>
    abstract val people: People
    abstract val origins:List<String>

    /**
     * Joins genre names with " / ", e.g. genres A and B give "A / B"; an empty list gives null,
     * not an empty string.
     */
    fun getGenresAsString(): String? {
        return if (genres.isNotEmpty())
            genres.joinToString(" / ") { it.name }
        else
            null
    }

    abstract val isTvShow:Boolean

    fun findSeason(id: String?): S? {
        return seasons.firstOrNull { id != null && it.id == id }
    }

    fun findEpisode(id: Long?): E? {
        // Asks each season in order and returns the first non-null episode found.
        return seasons.firstNotNullOfOrNull { it.findEpisode(id) }
    }

    /**
     * Rebuilt as a new flattened list on every access, so each call walks all seasons again.
     */
    val allEpisodes: List<E>
        get() = seasons.flatMap { it.episodes }


    class Broadcast(
        val seriesInfo: SeriesInfo,
        val channel: Channel,
        seasons: List<Season.Broadcast>
    ) : Series<Season.Broadcast, Episode.Broadcast>(seasons) {

        override val id: Long?
            get() = seriesInfo.id

        override val title: String
            get() = seriesInfo.title

        override val description: String?
            get() = seriesInfo.description

        override val year: Int?
            get() = seriesInfo.year

        override val score: Float?
            get() = seriesInfo.score

        override val poster: String?
            get() = seriesInfo.poster

        override val backdrop: String?
            get() = seriesInfo.backdrop

        override val ratingAge: Int?
            get() = seriesInfo.ratingAge

        override val genres: List<Genre>
            get() = seriesInfo.genres

        override val people: People
            get() = seriesInfo.people

        override val origins: List<String>
            get() = seriesInfo.origins

        fun getRuleId(): Long? {
            return seriesInfo.ruleId
        }

        /**
         * Reflects only the rule flag in SeriesInfo, set by setRecorded and cleared by
         * setNotRecorded; neither touches episode record state.
         */
        fun isRecorded() : Boolean {
            return seriesInfo.ruleActive
        }

        fun isProlongable(): Boolean {
            return allEpisodes.any { it.isProlongable() }
        }

        fun setRecorded(ruleId: Long) {
            seriesInfo.ruleId = ruleId
            seriesInfo.ruleActive = true
        }

        fun updateAllEpisodes(mdbTitleInfo: MdbTitleInfo) {
            // Indexed by mdbTitleId; if several entries share one, the last wins. Episodes whose
            // id has no entry are left unchanged.
            val episodeMdbIdMap = mdbTitleInfo.episodes.associateBy { it.mdbTitleId }
            allEpisodes.forEach { episode ->
                episodeMdbIdMap[episode.id]?.let { ep ->
                    episode.updateProgram(ep)
                    mdbTitleInfo.recordings[episode.id?.toString()]?.let {
                        episode.setRecorded(it)
                    } ?: run {
                        episode.setNotRecorded()
                    }
                }
            }
        }

        fun setNotRecorded() {
            seriesInfo.ruleActive = false
            seriesInfo.ruleId = null
        }


        /**
         * A recorded episode counts only if its playable starts before now; a missing start time
         * counts as not past.
         */
        fun hasPastRecordedEpisodes(timeInfo: TimeInfo) : Boolean = allEpisodes.any {
            it.isRecorded() &&
                (it.playable.startTime?.isBefore(timeInfo.now) ?: false)
        }

        fun hasRecordedEpisodes() : Boolean = allEpisodes.any { it.isRecorded() }

        override val isTvShow: Boolean
            get() = seriesInfo.type == TitleType.TV_SHOW

    }


    class Vod(
        private val seriesInfo: VodEntry,
        seasons: List<Season.Vod>
    ) : Series<Season.Vod, Episode.Vod>(seasons)  {

        override val id: Long?
            get() = seriesInfo.id
        override val title: String
            get() = seriesInfo.name ?: "???"
        override val description: String?
            get() = seriesInfo.description
        override val year: Int?
            get() = seriesInfo.year
        /**
         * The raw score is divided by 20, e.g. 80 becomes 4.0; null stays null.
         */
        override val score: Float?
            get() = seriesInfo.score?.div(20f)
        override val poster: String?
            get() = seriesInfo.poster
        override val backdrop: String?
            get() = seriesInfo.backdrop
        override val ratingAge: Int?
            get() = seriesInfo.ratingAge
        override val genres: List<Genre>
            get() = seriesInfo.genres
        override val people: People
            get() = seriesInfo.people
        override val origins: List<String>
            get() = emptyList()
        override val isTvShow: Boolean
            get() = false

    }

    /**
     * Sums each playable duration in whole seconds, with a missing duration as 0; e.g. 1800 s and
     * 2700 s give 4500 s.
     */
    fun getDuration(): Duration = Duration.standardSeconds(allEpisodes.sumOf { it.playable.duration?.standardSeconds?.toInt() ?: 0 }.toLong())


    /**
     * Equality needs the same subclass and equal ids, so two series with null ids are equal and
     * both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Series<*, *>

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }


}
