/*
 * Carries one allowed service as three required strings, built from JSON by a Moshi-generated
 * adapter and sent between Android components as a Parcelable. The CREATOR reads the strings back
 * in the order writeToParcel writes them: name, type, description.
 */
package cz.garrolix.android.entities.deviceinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedService(
    val name: String,
    val type: String,
    val description: String,
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AllowedService> = object : Parcelable.Creator<AllowedService> {
            override fun createFromParcel(parcel: Parcel): AllowedService {
                // A null string read from the parcel fails the !! check and throws
                // NullPointerException instead of building the object.
                return AllowedService(
                    name = parcel.readString()!!,
                    type = parcel.readString()!!,
                    description = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AllowedService?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(description)
    }
}
