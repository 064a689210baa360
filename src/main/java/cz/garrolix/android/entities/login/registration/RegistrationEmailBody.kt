/*
 * Holds the email, provider id and device sent for an email registration, and copies them through
 * a Parcel. writeToParcel and the Creator must keep the order email, provider, device, because
 * Parcel fields carry no names.
 */
package cz.garrolix.android.entities.login.registration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Json body of an email registration with the chosen provider and device
 */
@JsonClass(generateAdapter = true)
data class RegistrationEmailBody(val email: String,
                                 val provider: Long,
                                 val device: String) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegistrationEmailBody> = Creator()
    }

    class Creator : Parcelable.Creator<RegistrationEmailBody> {

        override fun createFromParcel(parcel: Parcel): RegistrationEmailBody {
            // The !! asserts non-null strings, so a parcel holding a null string here throws
            // instead of building the body.
            return RegistrationEmailBody(parcel.readString()!!, parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out RegistrationEmailBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeLong(provider)
        dest.writeString(device)
    }

}
