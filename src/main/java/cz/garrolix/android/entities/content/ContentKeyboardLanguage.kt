/*
 * Wraps a keyboard language id so Moshi can decode it from JSON and Android can pass it in a
 * Parcel as a single string.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentKeyboardLanguage(val id: String) : Parcelable {



    companion object CREATOR : Parcelable.Creator<ContentKeyboardLanguage> {
        override fun createFromParcel(parcel: Parcel): ContentKeyboardLanguage {
            return ContentKeyboardLanguage(parcel)
        }

        override fun newArray(size: Int): Array<ContentKeyboardLanguage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back the one string that writeToParcel writes; a null there fails the !! check with a
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
