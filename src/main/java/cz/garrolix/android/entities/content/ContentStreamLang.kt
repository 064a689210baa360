/*
 * Holds one stream language entry: a code, a title and a url, all nullable. It maps to JSON
 * through a generated Moshi adapter and implements Parcelable by hand.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentStreamLang(
    val code: String?,
    val title: String?,
    val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written in field order, and createFromParcel reads them back in that
     * same order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ContentStreamLang> {
        override fun createFromParcel(parcel: Parcel): ContentStreamLang {
            return ContentStreamLang(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentStreamLang?> {
            return arrayOfNulls(size)
        }
    }
}
