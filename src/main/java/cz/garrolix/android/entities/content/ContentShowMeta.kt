/*
 * Holds a show's descriptive metadata: year, rating, duration, episode and season numbers, credit
 * lists, trailer, parent series and pictograms. It can be built from JSON through a
 * Moshi-generated adapter and passed between Android components as a Parcelable. The helper
 * members turn raw fields into display strings, using a StringProvider for translated prefixes and
 * duration text. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, and each nullable non-String field is preceded by an int flag that is 0 for null and
 * 1 for present.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import cz.garrolix.android.common.extensions.printHoursMinutesOrNull
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import org.joda.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ContentShowMeta(
        val watched: ContentWatched?,
        val year: String?,
        val ratingStars: Double?,
        val duration: Double?,
        val shortTitle: String?,
        val episodeNo: Long?,
        val seasonNo: Long?,
        val externalLinks: ContentShowExternalLink?,
        val origins: ContentList?,
        val genres: ContentList?,
        val actors: ContentList?,
        val directors: ContentList?,
        val screenwriters: ContentList?,
        val cameramen: ContentList?,
        val music: ContentList?,
        val keywords: ContentList?,
        val trailer: ContentStream?,
        val series: Content?,
        val bundleID: Double?,
        val mdbTitleID: Long?,
        val pictograms: List<ContentPictogram>?
) : Parcelable {
    /**
     * Declared outside the constructor, so it takes no part in the data class equals, hashCode,
     * copy or toString. It is not written to the parcel either, so it is null again on any
     * instance rebuilt by Creator.
     */
    var seasonId: Long? = null

    /**
     * Treats the string "0" as no year: "0" gives null, "2010" gives "2010", and null stays null.
     */
    val validYear
        get() = year?.takeIf { it != "0" }

    /**
     * Null titles are dropped before maxCount is applied, so maxCount counts only titled genres.
     * For example, titles Drama, null and Comedy with maxCount 2 give "Drama / Comedy". Returns
     * null rather than an empty string when no title remains, including when genres or its nodes
     * are null.
     */
    fun getGenresAsString(maxCount: Int = Int.MAX_VALUE): String? {
        val genres = genres?.nodes?.mapNotNull { it.title }?.take(maxCount) ?: emptyList()
        if (genres.isNotEmpty()) {
            return genres.joinToString(" / ")
        }
        return null
    }

    fun getDurationAsString(stringProvider: StringProvider): String? {
        // The stored value is read as seconds, and toLong truncates any fraction: 5400.9 becomes
        // 5400 s, which is 5,400,000 ms.
        val duration = duration?.let { Duration(TimeUnit.SECONDS.toMillis(it.toLong())) }
        if (duration != null) {
            // A zero length is treated the same as a missing duration, so nothing is printed for
            // it.
            if (duration != Duration.ZERO) {
                return duration.printHoursMinutesOrNull(stringProvider)
            }
        }

        return null
    }

    /**
     * Builds the season part, then the episode part, each from a translated prefix plus the
     * number. Numbers below 10 get a leading "0". For example, season 2 and episode 5 give
     * SEASON_PREFIX+"02"+EPISODE_PREFIX+"05", and episode 12 with no season gives
     * EPISODE_PREFIX+"12". Without episodeNo the result is null even when seasonNo is set.
     */
    fun formatSeasonEpisodeNumber(stringProvider: StringProvider): String? {
        episodeNo?.let { episodeNo ->
            var episodeNumber = stringProvider.tr(Translation.EPISODE_PREFIX)
            episodeNumber += if (episodeNo < 10L) "0" else ""
            episodeNumber += episodeNo
            var seasonNumber: String? = null
            seasonNo?.let { seasonNo ->
                seasonNumber = stringProvider.tr(Translation.SEASON_PREFIX)
                seasonNumber += if (seasonNo < 10L) "0" else ""
                seasonNumber += seasonNo
            }
            // listOfNotNull drops the season part when seasonNo was null. The parts are joined
            // with no separator, so any spacing has to come from the translated prefixes.
            return listOfNotNull(seasonNumber, episodeNumber).joinToString("")
        }
        return null
    }

    /**
     * An empty list yields null just like a missing one; otherwise the pictogram names are joined
     * with ", ".
     */
    val pictogramsAsString: String?
        get() {
            return pictograms?.takeIf { it.isNotEmpty() }?.let {
                it.joinToString(", ") { it.name.toString() }
            }
        }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Non-String nullable fields are written as a presence flag followed by the value. Strings go
     * straight through writeString, which records null itself. Any change to the order here must
     * be mirrored in Creator.createFromParcel, or every later field will be read from the wrong
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (watched == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            watched.writeToParcel(dest, flags)
        }
        dest.writeString(this.year)
        if (ratingStars == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(ratingStars)
        }
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(duration)
        }
        dest.writeString(this.shortTitle)
        if (episodeNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(episodeNo)
        }
        if (seasonNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(seasonNo)
        }
        if (externalLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            externalLinks.writeToParcel(dest, flags)
        }
        if (origins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            origins.writeToParcel(dest, flags)
        }
        if (genres == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            genres.writeToParcel(dest, flags)
        }
        if (actors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actors.writeToParcel(dest, flags)
        }
        if (directors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            directors.writeToParcel(dest, flags)
        }
        if (screenwriters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            screenwriters.writeToParcel(dest, flags)
        }
        if (cameramen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cameramen.writeToParcel(dest, flags)
        }
        if (music == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            music.writeToParcel(dest, flags)
        }
        if (keywords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            keywords.writeToParcel(dest, flags)
        }
        if (trailer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trailer.writeToParcel(dest, flags)
        }
        if (series == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            series.writeToParcel(dest, flags)
        }
        if (bundleID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(bundleID)
        }
        if (mdbTitleID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(mdbTitleID)
        }
        if (pictograms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count is written before the elements so the reader knows how many to
            // read back.
            dest.writeInt(pictograms.size)
            for (i in pictograms) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, checking each flag to decide
     * between null and reading the value.
     */
    class Creator : Parcelable.Creator<ContentShowMeta> {
        override fun createFromParcel(parcel: Parcel): ContentShowMeta {
            // Obtains the ContentWatched creator through kotlinx.parcelize's parcelableCreator
            // instead of a CREATOR field, but consumes the parcel in the same flag-then-value way.
            val watched: ContentWatched? = if (parcel.readInt() == 0) null else parcelableCreator<ContentWatched>().createFromParcel(parcel)
            val year: String? = parcel.readString()
            val ratingStars: Double?
            if (parcel.readInt() == 0) {
                ratingStars = null
            } else {
                ratingStars = parcel.readDouble()
            }
            val duration: Double?
            if (parcel.readInt() == 0) {
                duration = null
            } else {
                duration = parcel.readDouble()
            }
            val shortTitle: String? = parcel.readString()
            val episodeNo: Long?
            if (parcel.readInt() == 0) {
                episodeNo = null
            } else {
                episodeNo = parcel.readLong()
            }
            val seasonNo: Long?
            if (parcel.readInt() == 0) {
                seasonNo = null
            } else {
                seasonNo = parcel.readLong()
            }
            val externalLinks: ContentShowExternalLink? = if (parcel.readInt() == 0) null else ContentShowExternalLink.CREATOR.createFromParcel(parcel)
            val origins: ContentList? = if (parcel.readInt() == 0) null else ContentList.CREATOR.createFromParcel(parcel)
            val genres: ContentList? = if (parcel.readInt() == 0) null else ContentList.CREATOR.createFromParcel(parcel)
            val actors: ContentList? = if (parcel.readInt() == 0) null else ContentList.CREATOR.createFromParcel(parcel)
            val directors: ContentList? = if (parcel.readInt() == 0) null else ContentList.CREATOR.createFromParcel(parcel)
            val screenwriters: ContentList? = if (parcel.readInt() == 0) null else ContentList.CREATOR.createFromParcel(parcel)
            val cameramen: ContentList? = if (parcel.readInt() == 0) null else ContentList.CREATOR.createFromParcel(parcel)
            val music: ContentList? = if (parcel.readInt() == 0) null else ContentList.CREATOR.createFromParcel(parcel)
            val keywords: ContentList? = if (parcel.readInt() == 0) null else ContentList.CREATOR.createFromParcel(parcel)
            val trailer: ContentStream? = if (parcel.readInt() == 0) null else ContentStream.CREATOR.createFromParcel(parcel)
            val series: Content? = if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel)
            val bundleID: Double?
            if (parcel.readInt() == 0) {
                bundleID = null
            } else {
                bundleID = parcel.readDouble()
            }
            val mdbTitleID: Long?
            if (parcel.readInt() == 0) {
                mdbTitleID = null
            } else {
                mdbTitleID = parcel.readLong()
            }
            val pictograms: ArrayList<ContentPictogram>?
            if (parcel.readInt() == 0) {
                pictograms = null
            } else {
                // The size written by writeToParcel sets the list capacity and the number of
                // elements to read.
                val _listSize = parcel.readInt()
                pictograms = ArrayList(_listSize)
                for (i in 0 until _listSize) {
                    pictograms.add(ContentPictogram.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional and must follow the constructor order. seasonId is not
            // restored here.
            return ContentShowMeta(watched, year, ratingStars, duration, shortTitle, episodeNo, seasonNo, externalLinks, origins,
                    genres, actors, directors, screenwriters, cameramen, music, keywords, trailer, series, bundleID,
                    mdbTitleID, pictograms)
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ContentShowMeta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentShowMeta> = Creator()
    }
}
