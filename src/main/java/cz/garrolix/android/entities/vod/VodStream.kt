/*
 * Carries a stream's URLs and its DRM flag. Moshi reads it from JSON, passing drm through the
 * AsBoolean-qualified adapter, and it moves between Android components as a Parcelable.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

@JsonClass(generateAdapter = true)
data class VodStream(
    val url: String,
    val vastUrl: String? = null,
    val timedataUrl: String? = null,
    @AsBoolean
    val drm: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel. drm is written as 1 or 0, and any nonzero
     * int reads back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(vastUrl)
        dest.writeString(timedataUrl)
        dest.writeInt(if (drm) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VodStream> {
        override fun createFromParcel(parcel: Parcel): VodStream = VodStream(
            url = parcel.readString()!!,
            vastUrl = parcel.readString(),
            timedataUrl = parcel.readString(),
            drm = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<VodStream?> = arrayOfNulls(size)
    }
}
