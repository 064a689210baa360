/*
 * Holds the provider list response and flattens it into a Parcel. It writes a status int, then a
 * presence marker, then, when the list exists, its size followed by each RegistrationProviderData
 * written by that class. The Creator reads the same sequence back, so writeToParcel and
 * createFromParcel must change together.
 */
package cz.garrolix.android.entities.login.registration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

/**
 * Registration provider response: a status flag and an optional list of providers
 */
@JsonClass(generateAdapter = true)
data class RegistrationProvider(
        @AsBoolean val status: Boolean,
        val data: List<RegistrationProviderData>?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegistrationProvider> = Creator()
    }

    class Creator : Parcelable.Creator<RegistrationProvider> {
        override fun createFromParcel(parcel: Parcel): RegistrationProvider {
            val status = parcel.readInt()
            val list: ArrayList<RegistrationProviderData>?
            if (parcel.readInt() != 0) {  // List is not null
                list = ArrayList()
                val listSize = parcel.readInt()
                for (i in 0 until listSize) {
                    // Each entry is read by RegistrationProviderData's own Creator, which consumes
                    // exactly what its writeToParcel wrote.
                    list.add(RegistrationProviderData.CREATOR.createFromParcel(parcel))
                }
            } else {
                list = null
            }
            return RegistrationProvider(status != 0, list)
        }

        override fun newArray(size: Int): Array<out RegistrationProvider?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("SimplifiableIfStatement")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (status) 1 else 0)
        if (data == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (option in data) {
                option.writeToParcel(dest, flags)
            }
        }
    }

}
