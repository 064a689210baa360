/*
 * Holds a device token and its type. Moshi can map it to and from JSON, and it can be passed
 * between Android components as a Parcelable.
 */
package cz.garrolix.androidapi.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDevice(
        val token: String,
        val type: String
) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes token then type. createFromParcel reads them in the same order, so the two must
         * change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(token)
                writeString(type)
        }

        class Creator : Parcelable.Creator<RegisterDevice> {
                /**
                 * The !! throws if either string was written as null.
                 */
                override fun createFromParcel(source: Parcel): RegisterDevice = RegisterDevice(
                        source.readString()!!,
                        source.readString()!!
                )
                override fun newArray(size: Int): Array<RegisterDevice?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RegisterDevice> = Creator()
        }
}
