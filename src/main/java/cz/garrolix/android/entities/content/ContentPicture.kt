/*
 * Holds an optional picture URL and size that Moshi reads from JSON and Android passes through a
 * Parcel.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentPicture(val url: String? = null, val size: Int? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // Size goes out as a presence flag (0 absent, 1 present) and then the value, because
        // writeInt takes only a primitive int.
        if (size == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(size!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentPicture> = object : Parcelable.Creator<ContentPicture> {
            // Reads back in write order, and a 0 flag gives a null size with no further int read.
            override fun createFromParcel(`in`: Parcel) = ContentPicture(
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ContentPicture>(size)
        }
    }
}
