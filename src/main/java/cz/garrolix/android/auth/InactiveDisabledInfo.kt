/*
 * Wraps an InactiveDisabled value and an optional error message so the pair can be passed in a
 * Parcel. writeToParcel and Creator must keep the same field order: the parcelable first, then the
 * string.
 */
package cz.garrolix.android.auth

import android.os.Parcel
import android.os.Parcelable
import cz.garrolix.androidapi.exception.InactiveDisabled

data class InactiveDisabledInfo(
        val inactiveDisabled: InactiveDisabled,
        val errorMessage: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(inactiveDisabled, flags)
        dest.writeString(errorMessage)
    }

    class Creator : Parcelable.Creator<InactiveDisabledInfo> {
        /**
         * Resolves InactiveDisabled through this class's loader; the cast throws if no parcelable
         * was stored.
         */
        override fun createFromParcel(source: Parcel) =
            InactiveDisabledInfo(source.readParcelable<InactiveDisabled>(InactiveDisabledInfo::class.java.classLoader) as InactiveDisabled, source.readString())

        override fun newArray(size: Int): Array<InactiveDisabledInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InactiveDisabledInfo> = Creator()
    }
}
