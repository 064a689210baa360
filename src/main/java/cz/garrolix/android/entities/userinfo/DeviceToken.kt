/*
 * DeviceToken is a pair of non-null strings, token and type, that can be read from JSON and is
 * written to and rebuilt from a Parcel in that order.
 */
package cz.garrolix.android.entities.userinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceToken(
        val token: String,
        val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<DeviceToken> {
        override fun createFromParcel(parcel: Parcel): DeviceToken {
            // The !! makes reading fail with an exception if a null string appears where token or
            // type is expected.
            return DeviceToken(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeviceToken?> {
            return arrayOfNulls(size)
        }
    }
}
