/*
 * Holds extra device details: lists of allowed services and supported platforms, plus optional
 * description, more-info and web URL strings, parsed from JSON by a Moshi-generated adapter and
 * sent as a Parcelable. Each list is written as its size followed by each element's own parcel
 * data. createFromParcel reads the same sequence back, so the field order in both methods must
 * match.
 */
package cz.garrolix.android.entities.deviceinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfoMoreInfo(
    val allowedService: List<AllowedService> = emptyList(),
    val description: String? = null,
    val moreInfo: String? = null,
    val supportedPlatforms: List<SupportedPlatform> = listOf(),
    val webUrl: String? = null,
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeviceInfoMoreInfo> = object : Parcelable.Creator<DeviceInfoMoreInfo> {
            override fun createFromParcel(parcel: Parcel): DeviceInfoMoreInfo {
                return DeviceInfoMoreInfo(
                    allowedService = List(parcel.readInt()){ AllowedService.CREATOR.createFromParcel(parcel) },
                    description = parcel.readString(),
                    moreInfo = parcel.readString(),
                    supportedPlatforms = List(parcel.readInt()){ SupportedPlatform.CREATOR.createFromParcel(parcel) },
                    webUrl = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DeviceInfoMoreInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allowedService.size)
        for (allowedService in allowedService) {
            allowedService.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(moreInfo)
        parcel.writeInt(supportedPlatforms.size)
        for (supportedPlatform in supportedPlatforms) {
            supportedPlatform.writeToParcel(parcel, flags)
        }
        parcel.writeString(webUrl)
    }
}
