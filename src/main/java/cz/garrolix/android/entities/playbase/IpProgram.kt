/*
 * Holds one broadcast program (event) that Moshi builds from JSON and that can travel between
 * Android components as a Parcelable, implementing the shared Program interface. JSON keys
 * "channel" and "position" map to channelId and positionMs, and fields missing from the JSON keep
 * their constructor defaults, with start and end times set to the Dummy.DATETIME sentinel that
 * hasStartTime and hasEndTime look for. Identity rests on eventId alone for equality and hashing,
 * while ordering follows startTime. writeToParcel and CREATOR.createFromParcel share one fixed
 * field order, with nullable numbers and enums preceded by an int presence flag, so both sides
 * must be changed together.
 */
package cz.garrolix.android.entities.playbase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsDuration
import cz.garrolix.android.entities.adapter.moshi.Dummy
import cz.garrolix.android.entities.content.ContentViewEnum
import cz.garrolix.android.entities.people.People
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Duration

@JsonClass(generateAdapter = true)
data class IpProgram @JvmOverloads constructor(
    override var eventId: String = "",
    @Json(name = "channel")
    override var channelId: String = "",
    override var title: String? = null,
    override var startTime: DateTime = Dummy.DATETIME,
    override var endTime: DateTime = Dummy.DATETIME,
    override var availableTo: DateTime? = null,
    @AsDuration(timeUnit = TimeUnit.MINUTES)
    override var duration: Duration = Duration.ZERO,
    override var availability: Program.Availability = Program.Availability.NONE,
    override var description: String? = "",
    override var mdbTitleId: Long? = null,
    override var rule: String? = null,
    override var poster: String? = null,
    override var backdrop: String? = null,
    override var recordId: Long? = null,
    override var score: Double? = null,
    override var scorePercent: Int? = null,
    override var genres: List<IpGenre> = emptyList(),
    override var seriesTitle: String? = null,
    override var year: String? = null,
    override var season: Long? = null,
    override var episodeNumber: Long? = null,
    override var seasonNumber: Long? = null,
    override var people: People = People(),
    override var origins: List<String> = emptyList(),
    override var ratingAge: Int? = null,
    @Json(name = "position")
    override val positionMs: Long? = null,
    override var contentView: ContentViewEnum? = null
) : Program {
    /**
     * True only when a real start time was set, since Dummy.DATETIME is the default used when none
     * is given.
     */
    val hasStartTime: Boolean
        get() = startTime != Dummy.DATETIME

    val hasEndTime: Boolean
        get() = endTime != Dummy.DATETIME

    /**
     * The Program interface asks for functions, so these forward to the properties above.
     */
    override fun hasEndTime(): Boolean {
        return hasEndTime
    }

    override fun hasStartTime(): Boolean {
        return hasStartTime
    }

    /**
     * An empty eventId is the default and counts as having no id.
     */
    override val hasId: Boolean get() {
        return eventId != ""
    }

    /**
     * Blank genre names are dropped before joining; genres named "Drama", "" and "Comedy" give
     * "Drama / Comedy", and an empty list gives "".
     */
    override val genresStr: String get() {
        return genres
            .filter { it.name != "" }
            .joinToString(" / ") { it.name }
    }

    /**
     * Replaces the data-class equality, so two programs with the same eventId are equal even if
     * titles or times differ; the javaClass check means only another IpProgram can match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as Program

        if (eventId != other.eventId) return false

        return true
    }

    /**
     * Hashes only eventId so that equal objects, as defined above, share a hash code.
     */
    override fun hashCode(): Int {
        return eventId.hashCode()
    }

    /**
     * Sorts by startTime only, so two different events starting at the same moment compare as 0.
     */
    override fun compareTo(other: Program): Int = this.startTime.compareTo(other.startTime)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read in createFromParcel in the same position; adding,
     * removing or reordering a field on one side shifts all later reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(channelId)
        dest.writeString(title)
        // Joda DateTime and Duration go through Java serialization instead of being split into
        // primitive values.
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        dest.writeSerializable(availableTo)
        dest.writeSerializable(duration)
        // The enum is stored by constant name and restored with valueOf, so renaming a constant
        // makes older parcels fail to read.
        dest.writeString(availability.name)
        dest.writeString(description)

        // Nullable numbers use a flag: null writes only 0, while 42 writes 1 and then 42L, letting
        // the reader know whether a value follows.
        if (mdbTitleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(mdbTitleId!!)
        }

        dest.writeString(rule)
        dest.writeString(poster)
        dest.writeString(backdrop)

        if (recordId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(recordId!!)
        }

        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(score!!)
        }

        if (scorePercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scorePercent!!)
        }

        // The count comes first so the reader knows how many IpGenre records to rebuild, each in
        // its own parcel format.
        dest.writeInt(genres.size)
        for (genre in genres) {
            genre.writeToParcel(dest, flags)
        }

        dest.writeString(seriesTitle)
        dest.writeString(year)

        if (season == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(season!!)
        }

        if (episodeNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(episodeNumber!!)
        }

        if (seasonNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(seasonNumber!!)
        }

        // People is non-null and written inline with no presence flag, so the reader always
        // expects its data here.
        people.writeToParcel(dest, flags)
        dest.writeStringList(origins)

        if (ratingAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ratingAge!!)
        }

        if (positionMs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(positionMs)
        }

        // Written like availability, by constant name after a presence flag.
        if (contentView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(contentView!!.name)
        }
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which the
     * companion's name provides.
     */
    companion object CREATOR : Parcelable.Creator<IpProgram> {
        override fun createFromParcel(parcel: Parcel): IpProgram {
            // The writer always writes these non-null strings, so the non-null assertions hold for
            // parcels made by writeToParcel.
            val eventId = parcel.readString()!!
            val channelId = parcel.readString()!!
            val title = parcel.readString()
            val startTime: DateTime = parcel.readSerializable() as DateTime
            val endTime: DateTime = parcel.readSerializable() as DateTime
            // availableTo may be null and was written without a flag, so the nullable cast accepts
            // a null read.
            val availableTo: DateTime? = parcel.readSerializable() as DateTime?
            val duration: Duration = parcel.readSerializable() as Duration
            val availability = Program.Availability.valueOf(parcel.readString()!!)
            val description: String? = parcel.readString()

            // A non-zero flag means writeToParcel stored a value right after it; zero leaves the
            // field null.
            val mdbTitleIdFlag = parcel.readInt()
            var mdbTitleId: Long? = null
            if (mdbTitleIdFlag != 0) {
                mdbTitleId = parcel.readLong()
            }

            val rule: String? = parcel.readString()

            val poster: String? = parcel.readString()
            val backdrop: String? = parcel.readString()

            val recordIdFlag = parcel.readInt()
            var recordId: Long? = null
            if (recordIdFlag != 0) {
                recordId = parcel.readLong()
            }

            val scoreFlag = parcel.readInt()
            var score: Double? = null
            if (scoreFlag != 0) {
                score = parcel.readDouble()
            }

            val scorePercentFlag = parcel.readInt()
            var scorePercent: Int? = null
            if (scorePercentFlag != 0) {
                scorePercent = parcel.readInt()
            }

            val genreCount = parcel.readInt()
            // The list is sized from the stored count before IpGenre reads each entry in turn.
            val genres = ArrayList<IpGenre>(genreCount)
            repeat(genreCount) {
                genres.add(IpGenre.CREATOR.createFromParcel(parcel))
            }

            val seriesTitle: String? = parcel.readString()
            val year: String? = parcel.readString()

            val seasonFlag = parcel.readInt()
            var season: Long? = null
            if (seasonFlag != 0) {
                season = parcel.readLong()
            }

            val episodeNumberFlag = parcel.readInt()
            var episodeNumber: Long? = null
            if (episodeNumberFlag != 0) {
                episodeNumber = parcel.readLong()
            }

            val seasonNumberFlag = parcel.readInt()
            var seasonNumber: Long? = null
            if (seasonNumberFlag != 0) {
                seasonNumber = parcel.readLong()
            }

            val people: People = People.CREATOR.createFromParcel(parcel)
            // writeStringList on a non-null list gives back a list here, hence the assertion.
            val origins: List<String> = parcel.createStringArrayList()!!

            val ratingAgeFlag = parcel.readInt()
            var ratingAge: Int? = null
            if (ratingAgeFlag != 0) {
                ratingAge = parcel.readInt()
            }

            val positionMsFlag = parcel.readInt()
            var positionMs: Long? = null
            if (positionMsFlag != 0) {
                positionMs = parcel.readLong()
            }

            val contentViewFlag = parcel.readInt()
            var contentView: ContentViewEnum? = null
            if (contentViewFlag != 0) {
                // valueOf throws if the stored name is no longer a ContentViewEnum constant.
                contentView = ContentViewEnum.valueOf(parcel.readString()!!)
            }

            // The arguments follow the constructor's parameter order, which matches the parcel
            // read order.
            return IpProgram(eventId, channelId, title, startTime, endTime, availableTo, duration, availability, description, mdbTitleId, rule, poster, backdrop, recordId, score, scorePercent, genres, seriesTitle, year, season, episodeNumber, seasonNumber, people, origins, ratingAge, positionMs, contentView)
        }

        /**
         * Supplies empty typed arrays for Parcel's array helpers.
         */
        override fun newArray(size: Int): Array<IpProgram?> {
            return arrayOfNulls(size)
        }
    }
}
