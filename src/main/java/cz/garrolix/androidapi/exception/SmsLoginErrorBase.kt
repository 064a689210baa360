/*
 * Pairs a status string with an SmsLoginError and makes the pair Parcelable, with Moshi generating
 * its JSON adapter. writeToParcel and CREATOR must keep the same order, status first and then the
 * nested error.
 */
package cz.garrolix.androidapi.exception

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsLoginErrorBase(
    val status: String,
    val error: SmsLoginError
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SmsLoginErrorBase> {
            override fun createFromParcel(parcel: Parcel): SmsLoginErrorBase {
                    return SmsLoginErrorBase(
                        status = parcel.readString()!!,
                        error = SmsLoginError.CREATOR.createFromParcel(parcel)
                    )
                }

            override fun newArray(size: Int): Array<SmsLoginErrorBase?>  = arrayOfNulls(size)

        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested error is written right after the status, where createFromParcel expects to
        // read it.
        dest.writeString(status)
        error.writeToParcel(dest, flags)
    }
}
