/*
 * Holds the type and message of an SMS login error. It can be read from JSON through a
 * Moshi-generated adapter and written to a Parcel.
 */
package cz.garrolix.androidapi.exception

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsLoginError(
    val type: String?,
    val message: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsLoginError> = object : Parcelable.Creator<SmsLoginError> {
            override fun createFromParcel(parcel: Parcel): SmsLoginError = SmsLoginError(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<SmsLoginError?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes type before message, the same order createFromParcel reads them in. Swapping the
     * order on either side would mix up the two fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(message)
    }
}
