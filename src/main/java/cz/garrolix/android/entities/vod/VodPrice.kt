/*
 * Holds a price as text together with its VAT percentage and currency, all required. They are
 * parcelled as a string, an int and a string, with no null flags.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodPrice(
        val price: String,
        val vatPercent: Int,
        val currency: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeInt(vatPercent)
        dest.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<VodPrice> {
        override fun createFromParcel(parcel: Parcel): VodPrice {
            // The !! throws a NullPointerException if either string slot holds null.
            return VodPrice(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VodPrice?> {
            return arrayOfNulls(size)
        }
    }
}
