/*
 * Holds an age rating (title, description, age, icon and a deprecated adult flag) that Moshi reads
 * from JSON and Android can pass in a Parcel. writeToParcel and the Parcel constructor must stay
 * in step. Strings go first. Each nullable field after them is written as a 0/1 presence int,
 * followed by its value only when present.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentAdultRating(
    val title: String?,
    val description: String?,
    val age: Int?,
    val icon: ContentPicture?,
    @Deprecated("Available only for AppApi Bridge.")
    val obsolete_forAdult: Boolean?
) : Parcelable {

    /**
     * Kotlin evaluates arguments left to right, so the reads happen in the written order. For age
     * 18 the parcel holds 1 then 18; for a null age it holds just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ContentPicture.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        age.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        icon.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        obsolete_forAdult.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // After the presence flag the Boolean itself becomes 1 or 0, so true is stored as
                // 1, 1 and false as 1, 0.
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentAdultRating> {
        override fun createFromParcel(parcel: Parcel): ContentAdultRating {
            return ContentAdultRating(parcel)
        }

        override fun newArray(size: Int): Array<ContentAdultRating?> {
            return arrayOfNulls(size)
        }
    }
}
