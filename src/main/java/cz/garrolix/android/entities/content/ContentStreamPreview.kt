/*
 * Holds a stream preview's delay and duration as doubles, and writes and reads them as a
 * Parcelable in a fixed order.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentStreamPreview(
    val delay: Double,
    val duration: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads delay first and duration second, so this write order must stay the
     * same.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(delay)
        parcel.writeDouble(duration)
    }

    companion object CREATOR : Parcelable.Creator<ContentStreamPreview> {
        override fun createFromParcel(parcel: Parcel): ContentStreamPreview {
            return ContentStreamPreview(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ContentStreamPreview?> {
            return arrayOfNulls(size)
        }
    }
}
