/*
 * Holds the registration email response and lets it travel in an Android Parcel. writeToParcel
 * writes the flag as an int and then the message, and the Creator reads them back in that same
 * order.
 */
package cz.garrolix.android.entities.login.registration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

/**
 * Registration email response: a status flag and an optional message
 */
@JsonClass(generateAdapter = true)
data class RegistrationEmail(
        @AsBoolean val status: Boolean,
        val message: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegistrationEmail> = Creator()
    }

    class Creator : Parcelable.Creator<RegistrationEmail> {
        override fun createFromParcel(parcel: Parcel): RegistrationEmail {
            // Any nonzero int reads back as true, matching the 1 or 0 written below. The message
            // may come back null.
            return RegistrationEmail(parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<out RegistrationEmail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (status) 1 else 0)
        dest.writeString(message)
    }
}
