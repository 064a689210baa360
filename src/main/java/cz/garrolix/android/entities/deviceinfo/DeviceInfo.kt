/*
 * Groups the optional registration, more-info and country parts of device information, parsed from
 * JSON by a Moshi-generated adapter and sent as a Parcelable. Each part is written as a 0 or 1
 * presence flag followed, when 1, by that part's own parcel data. createFromParcel reads the flags
 * and parts in the same order (registration, info, country), so both methods must change together.
 */
package cz.garrolix.android.entities.deviceinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    val registration: DeviceInfoRegistration? = null,
    val info: DeviceInfoMoreInfo? = null,
    val country: DeviceInfoCountry? = null,
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeviceInfo> = object : Parcelable.Creator<DeviceInfo> {

            override fun createFromParcel(parcel: Parcel): DeviceInfo {
                // A flag of 0 yields null and skips the nested read, while any other value hands
                // the parcel to that part's CREATOR; flags 1, 0, 1 give registration and country
                // with info left null.
                return DeviceInfo(
                    registration = if (parcel.readInt() == 0) null else DeviceInfoRegistration.CREATOR.createFromParcel(
                        parcel
                    ),
                    info = if (parcel.readInt() == 0) null else DeviceInfoMoreInfo.CREATOR.createFromParcel(
                        parcel
                    ),
                    country = if (parcel.readInt() == 0) null else DeviceInfoCountry.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<DeviceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        if (registration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            registration.writeToParcel(parcel, flag)
        }
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flag)
        }
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flag)
        }
    }
}
