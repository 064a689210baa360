/*
 * Holds the four fields of an SMS login request. The class can be written to and read from an
 * Android Parcel, and a generated Moshi adapter maps it to and from JSON.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSmsLoginBody(
        val device: Long,
        val password: String,
        val phone: String,
        val lang: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RequestSmsLoginBody> {
        override fun createFromParcel(parcel: Parcel): RequestSmsLoginBody {
            return RequestSmsLoginBody(parcel)
        }

        override fun newArray(size: Int): Array<RequestSmsLoginBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. If the parcel holds a
     * null for any string, the !! throws instead of building a half-filled object.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(device)
        parcel.writeString(password)
        parcel.writeString(phone)
        parcel.writeString(lang)
    }

    override fun describeContents(): Int {
        return 0
    }

}
