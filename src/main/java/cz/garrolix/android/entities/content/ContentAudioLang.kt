/*
 * Pairs a language code with a display title as a ContentLang. Moshi reads it from JSON, and it is
 * parcelled as two strings, code first, then title.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentAudioLang(
    override val code: String,
    override val title: String
) : Parcelable, ContentLang {

    /**
     * The !! assertions throw if either string reads back null. writeToParcel writes only the two
     * non-null properties, so a parcel it produced always holds two strings here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentAudioLang> {
        override fun createFromParcel(parcel: Parcel): ContentAudioLang {
            return ContentAudioLang(parcel)
        }

        override fun newArray(size: Int): Array<ContentAudioLang?> {
            return arrayOfNulls(size)
        }
    }
}
