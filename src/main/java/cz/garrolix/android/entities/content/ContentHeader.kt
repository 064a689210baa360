/*
 * Carries a content item's id, type and view, decoded from JSON through Moshi and passed between
 * Android components as a Parcelable of three strings.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentHeader(val id: String,
                         val type: String,
                         val view: ContentViewEnum
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ContentHeader> {
        override fun createFromParcel(parcel: Parcel): ContentHeader {
            return ContentHeader(parcel)
        }

        override fun newArray(size: Int): Array<ContentHeader?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a null string fails the !! check,
     * and a view name that matches no constant makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        type = parcel.readString()!!,
        view = ContentViewEnum.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(view.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
