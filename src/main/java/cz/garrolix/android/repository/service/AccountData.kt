/*
 * Carries a device id, password and token through Android parcels, writing the three strings in a
 * fixed order and reading them back in that same order.
 */
package cz.garrolix.android.repository.service

import android.os.Parcel
import android.os.Parcelable

data class AccountData(
    val deviceId: String,
    val password: String,
    val token: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(password)
        dest.writeString(token)
    }
    class Creator : Parcelable.Creator<AccountData> {
        /**
         * Reads must follow the write order exactly; a null string throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): AccountData {
            return AccountData(
                deviceId = parcel.readString()!!,
                password = parcel.readString()!!,
                token = parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<AccountData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountData> = Creator()
    }

}
