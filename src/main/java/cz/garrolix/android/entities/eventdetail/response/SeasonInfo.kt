/*
 * Holds one season's details, decoded from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable.
 */
package cz.garrolix.android.entities.eventdetail.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

@JsonClass(generateAdapter = true)
data class SeasonInfo(
    val id: Long,
    val title: String?,
    val number: Int?,
    val rule: Long?,
    @AsBoolean val ruleActive: Boolean,
) : Parcelable {

    /**
     * Must read in writeToParcel's order; number and rule each carry a leading int flag, so a null
     * number is the single int 0 and number 7 is the ints 1, 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let { if (it==0) null else parcel.readLong() },
        parcel.readInt() != 0,
    )

    /**
     * Only id is compared, so two seasons with the same id but different title or rule are equal
     * and collapse into one set entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeasonInfo) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(title)
        this.number?.let { dest.writeInt(1); dest.writeInt(it) } ?: run { dest.writeInt(0) }
        this.rule?.let { dest.writeInt(1); dest.writeLong(it) } ?: run { dest.writeInt(0) }
        dest.writeInt(if (this.ruleActive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SeasonInfo> {
        override fun createFromParcel(parcel: Parcel) = SeasonInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SeasonInfo?>(size)
    }
}
