/*
 * Carries an optional platform name and url, null when not given, read from JSON by its generated
 * Moshi adapter and passed between Android components as a Parcelable.
 */
package cz.garrolix.android.entities.deviceinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportedPlatform(
    val name: String? = null,
    val url: String? = null,
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SupportedPlatform> = object : Parcelable.Creator<SupportedPlatform> {
            override fun createFromParcel(parcel: Parcel): SupportedPlatform {
                return SupportedPlatform(
                    name = parcel.readString(),
                    url = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SupportedPlatform?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name, then url; createFromParcel reads them in that same order, so both sides must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }
}
