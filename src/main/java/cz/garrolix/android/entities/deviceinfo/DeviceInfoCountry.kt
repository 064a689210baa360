/*
 * Holds optional country code, name and language strings, parsed from JSON by a Moshi-generated
 * adapter and sent as a Parcelable.
 */
package cz.garrolix.android.entities.deviceinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfoCountry(
    val code: String? = null,
    val name: String? = null,
    val language: String? = null,
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeviceInfoCountry> = object : Parcelable.Creator<DeviceInfoCountry> {
            override fun createFromParcel(parcel: Parcel): DeviceInfoCountry {
                // Fields are read in the order writeToParcel writes them: code, name, language.
                // There is no !! check here, so a null string written out comes back as null.
                return DeviceInfoCountry(
                    code = parcel.readString(),
                    name = parcel.readString(),
                    language = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DeviceInfoCountry?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(language)
    }
}
