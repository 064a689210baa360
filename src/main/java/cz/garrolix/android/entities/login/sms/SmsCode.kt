/*
 * Describes the expected SMS code: its length and whether it contains only digits. The class can
 * be written to an Android Parcel and is mapped to JSON by a generated Moshi adapter.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsCode(
        val length: Int,
        val onlyNumbers: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SmsCode> {
        override fun createFromParcel(parcel: Parcel): SmsCode {
            return SmsCode(parcel)
        }

        override fun newArray(size: Int): Array<SmsCode?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(length)
        parcel.writeInt(if (onlyNumbers) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
