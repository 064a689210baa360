/*
 * Wraps a pictogram name so Moshi can decode it from JSON and Android can pass it in a Parcel as
 * one string.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentPictogram(val name: String) : Parcelable {


    companion object CREATOR : Parcelable.Creator<ContentPictogram> {
        override fun createFromParcel(parcel: Parcel): ContentPictogram {
            return ContentPictogram(parcel)
        }

        override fun newArray(size: Int): Array<ContentPictogram?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the single string that writeToParcel wrote; if it is null, the !! check throws a
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
