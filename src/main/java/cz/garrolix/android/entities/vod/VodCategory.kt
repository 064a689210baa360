/*
 * Describes a video-on-demand category that Moshi reads from JSON and Android passes between
 * components as a Parcelable. Equality and hashing use only id, so two categories with different
 * names or databases still compare equal. writeToParcel and CREATOR must keep the same field
 * order, because the parcel carries values without names.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodCategory(
    val id: String,
    val name: String,
    val logo: String?,
    val entryCount: Int? = null,
    val entries: List<Long> = mutableListOf(),
    val poster: String? = null,
    var database: VodDatabase = VodDatabase.VOD
) : Parcelable {

    /**
     * True only when id is exactly "favorite". It is computed once, on first access.
     */
    val isFavorite: Boolean by lazy {
        id == "favorite"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VodCategory
        if (id != other.id) return false
        return true
    }

    override fun hashCode() = id.hashCode()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VodCategory> {
            override fun createFromParcel(parcel: Parcel): VodCategory {
                return VodCategory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    // a leading 0 marks a missing entry count
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt().let {
                        // Reads back exactly the count written by writeToParcel, one long per
                        // entry.
                        val list = mutableListOf<Long>()
                        repeat(it) { _ ->
                            list.add(parcel.readLong())
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString()!!.let { VodDatabase.valueOf(it) }
                )
            }

            override fun newArray(size: Int): Array<VodCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(logo)
            // Each count is prefixed by a flag, so a real count of 0 is written as 1 then 0 and
            // reads back as 0, not null.
            if (entryCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(entryCount)
            }
            writeInt(entries.size)
            entries.forEach {
                writeLong(it)
            }
            writeString(poster)
            // The enum is stored by its name, and createFromParcel restores it with valueOf, which
            // throws if no constant matches.
            writeString(database.name)
        }
    }
}
