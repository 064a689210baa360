/*
 * Wraps a single enabled flag as a value that Moshi maps to JSON through a generated adapter and
 * that Android passes as a Parcelable.
 */
package cz.garrolix.android.entities.userinfo.services

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

@JsonClass(generateAdapter = true)
data class GenericService(

    @AsBoolean
    val enabled: Boolean

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            // The flag is the only thing in the parcel, stored as 1 or 0.
            it.writeInt(if (enabled) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<GenericService> {
        /**
         * Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): GenericService {
            return GenericService(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GenericService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericService> = Creator()
    }
}
