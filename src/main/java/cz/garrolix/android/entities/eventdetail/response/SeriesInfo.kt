/*
 * SeriesInfo carries a series' detail as parsed from JSON by Moshi and passes it between Android
 * components as a Parcelable. Moshi fills the constructor, with JSON keys remapped by @Json and
 * custom qualifiers on the duration and boolean fields. writeToParcel and CREATOR.createFromParcel
 * walk the fields in the same fixed order, so the two must always change together. Each nullable
 * number is stored as an int presence flag followed by the value only when present.
 */
package cz.garrolix.android.entities.eventdetail.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.adapter.moshi.AsDuration
import cz.garrolix.android.entities.people.People
import cz.garrolix.android.entities.playbase.IpGenre
import cz.garrolix.android.entities.series.TitleType
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.joda.time.Duration

/**
 * With a generated adapter, constructor defaults are used when a key is missing from the JSON, so
 * title, genres, people, origins and the counts are never null after parsing.
 */
@JsonClass(generateAdapter = true)
data class SeriesInfo(
        val id: Long,
        val title: String = "",
        @Json(name = "titleType") val type: TitleType,
        val description: String?,
        val year: Int? = null,
        val score: Float?,
        val poster: String?,
        val backdrop: String?,
        val channel: String,
        val ratingAge: Int?,
        @Json(name = "duration") @AsDuration(timeUnit = TimeUnit.SECONDS) val recordedEpisodesDuration: Duration?,
        @Json(name = "canProlong") @AsBoolean val isProlongable: Boolean = false,
        val genres: List<IpGenre> = listOf(),
        val people: People = People(),
        val origins: List<String> = listOf(),
        @Json(name = "rule") var ruleId: Long?,
        @AsBoolean var ruleActive: Boolean = false,
        val seasonCount: Int = 0,
        val episodeCount: Int = 0
) : Parcelable {

    /**
     * Recomputed on every read, so it follows later changes to the mutable ruleId; for id 42 it
     * gives "pvrSeries:42" when a rule is set and "channelEventSeries:42" otherwise.
     */
    val contentId: String
        get() {
            return if (ruleId != null) {
                "pvrSeries:" + id
            } else {
                "channelEventSeries:" + id
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesInfo> = object : Parcelable.Creator<SeriesInfo> {
            override fun createFromParcel(parcel: Parcel): SeriesInfo {
                val id = parcel.readLong()
                val title = parcel.readString()!!
                // The type travels as its constant name and is resolved with valueOf, so the name
                // written must exist on the reading side.
                val type = TitleType.valueOf(parcel.readString()!!)
                val description = parcel.readString()
                // The flag is read first; only when it is non-zero is the value read, e.g. 1 then
                // 2019 yields year 2019, while a lone 0 yields null.
                val year = if (parcel.readInt() == 0) null else parcel.readInt()
                val score = if (parcel.readInt() == 0) null else parcel.readFloat()
                val poster = parcel.readString()
                val backdrop = parcel.readString()
                val channel = parcel.readString()!!
                val ratingAge = if (parcel.readInt() == 0) null else parcel.readInt()
                // Duration goes through Java serialization, and a null written here reads back as
                // null.
                val recordedEpisodesDuration = parcel.readSerializable() as Duration?
                val isProlongable = parcel.readInt() != 0
                // Genres are prefixed by their count, then each is read in IpGenre's own parcel
                // format.
                val genreCount = parcel.readInt()
                val genres = ArrayList<IpGenre>(genreCount)
                var i = 0
                while (i != genreCount) {
                    genres.add(IpGenre.CREATOR.createFromParcel(parcel))
                    i++
                }
                val people = People.CREATOR.createFromParcel(parcel)
                val origins = parcel.createStringArrayList()!!
                // ruleId uses the same presence-flag scheme as year, but with a long value.
                val ruleId = if (parcel.readInt() == 0) null else parcel.readLong()
                val ruleActive = parcel.readInt() != 0
                val seasonCount = parcel.readInt()
                val episodeCount = parcel.readInt()
                return SeriesInfo(id, title, type, description, year, score, poster, backdrop, channel, ratingAge,
                        recordedEpisodesDuration, isProlongable, genres, people, origins, ruleId, ruleActive,
                        seasonCount, episodeCount)
            }

            override fun newArray(size: Int): Array<SeriesInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here must mirror the read order in createFromParcel; any reordering would shift
     * all later fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(type.name)
        dest.writeString(description)
        if (year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(year)
        }
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(score)
        }
        dest.writeString(poster)
        dest.writeString(backdrop)
        dest.writeString(channel)
        if (ratingAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ratingAge)
        }
        dest.writeSerializable(recordedEpisodesDuration)
        dest.writeInt(if (isProlongable) 1 else 0)
        // The size is written before the elements so the reader knows how many IpGenre entries to
        // rebuild.
        dest.writeInt(genres.size)
        for (genre in genres) {
            genre.writeToParcel(dest, flags)
        }
        people.writeToParcel(dest, flags)
        dest.writeStringList(origins)
        // writeLong returns Unit, so the elvis branch runs only when ruleId is null and writes the
        // 0 flag alone.
        ruleId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeInt(if (ruleActive) 1 else 0)
        dest.writeInt(seasonCount)
        dest.writeInt(episodeCount)
    }

}
