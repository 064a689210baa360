/*
 * VodEntry is one catalog entry that Moshi's generated adapter builds from JSON and that Android
 * passes between components as a Parcelable. writeToParcel and Creator.createFromParcel use one
 * fixed field order, and nullable numbers and enums carry an int presence flag, so each side must
 * change together. Equality and hashing use only id, so copies with other field values still match
 * in sets and maps. catalogNames is derived from order on first access.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.adapter.moshi.FallbackEnum
import cz.garrolix.android.entities.people.People
import cz.garrolix.android.entities.playbase.IpGenre

@JsonClass(generateAdapter = true)
data class VodEntry(var id: Long = 0,
                    @AsBoolean val hasCategories: Boolean = false,
                    val name: String? = null,
                    @Deprecated("Do not use") val type: Type? = null,
                    val parentalRating: Int? = null,
                    @Json(name = "accessible") val isAccessible: Boolean = false,
                    @AsBoolean val parentLock: Boolean = false,
                    val watched: Float? = null,
                    val favorite: Boolean = false,
                    val trailerEvent: Int? = null,
                    val year: Int? = null,
                    val score: Float? = null,
                    val poster: String? = null,
                    val backdrop: String? = null,
                    val description: String? = null,
                    val ratingAge: Int? = null,
                    val duration: Int? = null,
                    val genres: List<IpGenre> = emptyList(),
                    @Json(name = "creators") val people: People = People(),
                    val order: List<VodOrder> = emptyList(),
                    val seasonNumber: Int? = null,
                    val episodeNumber: Int? = null,
                    var database: VodDatabase = VodDatabase.VOD,
                    var parent: Long? = null,
                    @Transient var scoreContent: Double? = null,
                    @Transient var sourceCategory: VodCategory? = null) : Parcelable {

    @FallbackEnum(name = "UNKNOWN")
    @Deprecated("Do not use")
    enum class Type {
        @Json(name = "movie")
        MOVIE,
        @Json(name = "series")
        SERIES,
        @Json(name = "audio")
        AUDIO,
        @Json(name = "episode")
        EPISODE,
        UNKNOWN
    }

    // Computed once on first read and not parcelled, so it is rebuilt after unparcelling. Orders
    // whose catalog names are "A", null, "A", "B" give ["A", "B"], with first-seen order kept.
    val catalogNames: List<String> by lazy {
        order.mapNotNull { it.catalogName }.distinct()
    }

    // Derived only from id, so id 42 gives "vodEntry:42". It follows id if id is later reassigned.
    val contentId: String
        get() = "vodEntry:$id"

    // Lists every constructor property, including the transient ones, but not the derived
    // catalogNames or contentId.
    override fun toString(): String {
        return "VodEntry(id=$id, hasCategories=$hasCategories, name=$name, type=$type, parentalRating=$parentalRating," +
                " isAccessible=$isAccessible, parentLock=$parentLock, watched=$watched, favorite=$favorite," +
                " trailerEvent=$trailerEvent, year=$year, score=$score, poster=$poster, backdrop=$backdrop," +
                " description=$description, ratingAge=$ratingAge, duration=$duration, genres=$genres, people=$people," +
                " order=$order, seasonNumber=$seasonNumber, episodeNumber=$episodeNumber, database=$database," +
                " parent=$parent, scoreContent=$scoreContent, sourceCategory=$sourceCategory)"
    }

    // Entries are identified by id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also accepts subclasses, and the fields other than id are never compared.
        if (other !is VodEntry) return false
        return id == other.id
    }

    // Must stay consistent with equals, so it too hashes only id.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    class Creator : Parcelable.Creator<VodEntry> {
        override fun createFromParcel(parcel: Parcel): VodEntry {
            // Reads must follow writeToParcel's order and widths exactly. One skipped or extra
            // read shifts every later field and corrupts the rest of the entry.
            val id = parcel.readLong()
            val hasCategories = parcel.readInt() != 0
            val name = parcel.readString()
            // The flag comes first and the constant's name follows only when the flag is non-zero.
            // valueOf throws IllegalArgumentException if the stored name no longer matches a
            // constant.
            val type = if (parcel.readInt() == 0) null else VodEntry.Type.valueOf(parcel.readString()!!)
            val parentalRating = if (parcel.readInt() == 0) null else parcel.readInt()
            val isAccessible = parcel.readInt() != 0
            val parentLock = parcel.readInt() != 0
            val watched = if (parcel.readInt() == 0) null else parcel.readFloat()
            val favorite = parcel.readInt() != 0
            val trailerEvent = if (parcel.readInt() == 0) null else parcel.readInt()
            val year = if (parcel.readInt() == 0) null else parcel.readInt()
            val score = if (parcel.readInt() == 0) null else parcel.readFloat()
            val poster = parcel.readString()
            val backdrop = parcel.readString()
            val description = parcel.readString()
            val ratingAge = if (parcel.readInt() == 0) null else parcel.readInt()
            val duration = if (parcel.readInt() == 0) null else parcel.readInt()

            // The element count written before the list tells how many IpGenre records follow. A
            // count of 0 yields an empty list.
            val genresSize = parcel.readInt()
            val genres = ArrayList<IpGenre>(genresSize)
            for (i in 0 until genresSize) {
                genres.add(IpGenre.CREATOR.createFromParcel(parcel))
            }

            // People is written without a presence flag, because the property is never null.
            val people = People.CREATOR.createFromParcel(parcel)

            val orderSize = parcel.readInt()
            val order = ArrayList<VodOrder>(orderSize)
            for (i in 0 until orderSize) {
                order.add(VodOrder.CREATOR.createFromParcel(parcel))
            }

            val seasonNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            val episodeNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            // database is stored as its constant name with no flag. Renaming a constant breaks
            // reading of parcels written under the old name.
            val database = VodDatabase.valueOf(parcel.readString()!!)
            val parent = if (parcel.readInt() == 0) null else parcel.readLong()
            val scoreContent = if (parcel.readInt() == 0) null else parcel.readDouble()
            // A nested VodCategory record follows only when the flag is non-zero.
            val sourceCategory = if (parcel.readInt() == 0) null else VodCategory.CREATOR.createFromParcel(parcel)

            // Arguments are positional and must match the constructor's declaration order.
            // Adjacent values of the same type could be swapped without a compile error.
            return VodEntry(id, hasCategories, name, type, parentalRating, isAccessible, parentLock, watched,
                    favorite, trailerEvent, year, score, poster, backdrop, description, ratingAge, duration, genres,
                    people, order, seasonNumber, episodeNumber, database, parent, scoreContent, sourceCategory)
        }

        /**
         * Returns an array of nulls that the parcel framework fills in.
         */
        override fun newArray(size: Int): Array<VodEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VodEntry> = Creator()
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and every Boolean are written without a flag. Booleans are stored as ints, 1 for true
        // and 0 for false.
        parcel.writeLong(id)
        parcel.writeInt(if (hasCategories) 1 else 0)
        // writeString stores null on its own, so name, poster, backdrop and description need no
        // presence flag.
        parcel.writeString(name)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name rather than ordinal, so reordering constants keeps old
            // parcels readable.
            parcel.writeString(type.name)
        }
        if (parentalRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentalRating)
        }
        parcel.writeInt(if (isAccessible) 1 else 0)
        parcel.writeInt(if (parentLock) 1 else 0)
        if (watched == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(watched)
        }
        parcel.writeInt(if (favorite) 1 else 0)
        if (trailerEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trailerEvent)
        }
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(score)
        }
        parcel.writeString(poster)
        parcel.writeString(backdrop)
        parcel.writeString(description)
        if (ratingAge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingAge)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        // The size comes before the elements so the reader knows how many records to consume. Each
        // element then writes itself in sequence.
        parcel.writeInt(genres.size)
        genres.forEach { it.writeToParcel(parcel, flags) }
        people.writeToParcel(parcel, flags)
        parcel.writeInt(order.size)
        order.forEach { it.writeToParcel(parcel, flags) }
        if (seasonNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seasonNumber)
        }
        if (episodeNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodeNumber)
        }
        // Written by name, to match VodDatabase.valueOf in createFromParcel.
        parcel.writeString(database.name)
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // parent is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // restates that it is non-null here.
            parcel.writeLong(parent!!)
        }
        if (scoreContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(scoreContent!!)
        }
        if (sourceCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested category writes its own fields after the flag, matching
            // VodCategory.CREATOR on the reading side.
            sourceCategory!!.writeToParcel(parcel, flags)
        }
    }
}
