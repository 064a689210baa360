/*
 * Enum of the two user states, each tied to a server error code, and able to travel in a Parcel.
 */
package cz.garrolix.androidapi.exception

import android.os.Parcel
import android.os.Parcelable
import cz.garrolix.android.common.error.ErrorResponseCode

/**
 * Whether the user is inactive or disabled, mapped from the server error code.
 */
enum class InactiveDisabled(val errorCode: String) : Parcelable {
    INACTIVE(ErrorResponseCode.INACTIVE.id),
    DISABLED(ErrorResponseCode.DISABLED.id);

    override fun describeContents() = 0

    /**
     * Writes the constant's name, not its errorCode. createFromParcel reads it back through
     * valueOf, so both sides depend on the enum names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InactiveDisabled> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<InactiveDisabled>(size)
        }

        /**
         * INACTIVE is checked first, and a null or unlisted code yields null rather than an
         * exception.
         */
        fun fromErrorCode(errorCode: String?) = when (errorCode) {
            INACTIVE.errorCode -> INACTIVE
            DISABLED.errorCode -> DISABLED
            else -> null
        }
    }
}
