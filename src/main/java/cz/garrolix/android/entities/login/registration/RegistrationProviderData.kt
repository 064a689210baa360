/*
 * Holds one provider's id and name and copies them through a Parcel as a long followed by a
 * string. RegistrationProvider writes and reads its list entries through these same two methods,
 * so the layout is shared.
 */
package cz.garrolix.android.entities.login.registration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One registration provider: id and name
 */
@JsonClass(generateAdapter = true)
data class RegistrationProviderData(
        val id: Long,
        val name: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegistrationProviderData> = Creator()
    }

    class Creator : Parcelable.Creator<RegistrationProviderData> {
        override fun createFromParcel(parcel: Parcel): RegistrationProviderData {
            // The !! makes a null name in the parcel throw.
            return RegistrationProviderData(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out RegistrationProviderData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
    }

}
