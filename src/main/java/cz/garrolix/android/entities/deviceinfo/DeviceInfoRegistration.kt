/*
 * Carries an optional url and description, null when not given, read from JSON by its generated
 * Moshi adapter and passed between Android components as a Parcelable.
 */
package cz.garrolix.android.entities.deviceinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfoRegistration(
    val url: String? = null,
    val description: String? = null,
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeviceInfoRegistration> = object : Parcelable.Creator<DeviceInfoRegistration> {
            override fun createFromParcel(parcel: Parcel): DeviceInfoRegistration {
                return DeviceInfoRegistration(
                    url = parcel.readString(),
                    description = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DeviceInfoRegistration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes url, then description; createFromParcel reads them in that same order, so any field
     * added must go in at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(description)
    }
}
