/*
 * Holds a device id and password that can travel as JSON through Moshi and between Android
 * components inside a Parcel.
 */
package cz.garrolix.androidapi.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicePairing(
        @JvmField val deviceId: String,
        @JvmField val password: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(password)
    }

    companion object CREATOR : Parcelable.Creator<DevicePairing> {
        override fun createFromParcel(parcel: Parcel): DevicePairing {
            // Reads in the same order writeToParcel writes; a null string in the parcel makes !!
            // throw.
            return DevicePairing(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DevicePairing?> {
            return arrayOfNulls(size)
        }
    }
}
