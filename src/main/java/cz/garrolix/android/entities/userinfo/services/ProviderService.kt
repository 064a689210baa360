/*
 * Holds one nullable URL as a value that Moshi maps to JSON through a generated adapter and that
 * Android passes as a Parcelable.
 */
package cz.garrolix.android.entities.userinfo.services

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderService(

    val url: String?

) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null url is written as a null string, so it reads back as null.
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<ProviderService> {
        override fun createFromParcel(parcel: Parcel): ProviderService {
            return ProviderService(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProviderService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderService> = Creator()
    }
}
