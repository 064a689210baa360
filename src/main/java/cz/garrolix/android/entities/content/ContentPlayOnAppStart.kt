/*
 * Holds an optional content ID and timeout that Moshi reads from JSON and Android passes through a
 * Parcel.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentPlayOnAppStart(val contentID: String?, val timeout: Double?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentID)
        // A presence flag comes before the timeout so that a null survives the round trip: 2.5
        // writes 1 and then 2.5, and null writes only 0.
        if (timeout == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(timeout!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentPlayOnAppStart> = object : Parcelable.Creator<ContentPlayOnAppStart> {
            // Must read the fields in the same order that writeToParcel wrote them.
            override fun createFromParcel(`in`: Parcel) = ContentPlayOnAppStart(
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<ContentPlayOnAppStart>(size)
        }
    }
}
