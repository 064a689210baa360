/*
 * Holds a single reels switch that Moshi maps from JSON and that is parcelled as one int.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentAllowedFunctions(
    val reels: Boolean
) : Parcelable {

    /**
     * Any non-zero int reads back as true, which matches the 1/0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (reels) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the class exposes the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ContentAllowedFunctions> {
        override fun createFromParcel(parcel: Parcel): ContentAllowedFunctions {
            return ContentAllowedFunctions(parcel)
        }

        override fun newArray(size: Int): Array<ContentAllowedFunctions?> {
            return arrayOfNulls(size)
        }
    }
}
