/*
 * A name/value pair held in an action's argument list. Both parts are nullable strings, mapped
 * from JSON by Moshi and written to a Parcel as name then value. The CREATOR reads them back in
 * that same order.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentActionArgument(
        val name: String?,
        val value: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ContentActionArgument> {
        override fun createFromParcel(parcel: Parcel) = ContentActionArgument(
                name = parcel.readString(),
                value = parcel.readString()
        )

        override fun newArray(size: Int): Array<ContentActionArgument?> = arrayOfNulls(size)
    }
}
