/*
 * Holds a single allowResend int. The class can be written to an Android Parcel and is mapped to
 * JSON by a generated Moshi adapter.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsRequest(
        val allowResend: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SmsRequest> {
        override fun createFromParcel(parcel: Parcel): SmsRequest {
            return SmsRequest(parcel)
        }

        override fun newArray(size: Int): Array<SmsRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back the one int that writeToParcel writes. Any field added later must be read and
     * written in the same order in both places.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allowResend)
    }

    override fun describeContents(): Int {
        return 0
    }

}
