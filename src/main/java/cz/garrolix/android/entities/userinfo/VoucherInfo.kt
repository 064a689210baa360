/*
 * Holds voucher fields that Moshi maps from JSON through the adapter requested by @JsonClass and
 * that Android carries across Parcels by hand. writeToParcel and CREATOR must keep the same
 * sequence: a presence int for isAssigned, its value only when present, then the five strings in
 * declaration order.
 */
package cz.garrolix.android.entities.userinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherInfo(
    val isAssigned: Boolean?,
    val packageName: String?,
    val expiration: String?,
    val type: String?,
    val service: String?,
    val period: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, followed by the value only when present
        if (isAssigned == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAssigned) 1 else 0)
        }
        dest.writeString(packageName)
        dest.writeString(expiration)
        dest.writeString(type)
        dest.writeString(service)
        dest.writeString(period)
    }

    companion object CREATOR : Parcelable.Creator<VoucherInfo> {
        /**
         * A 0 presence flag yields null without reading a second int; any other flag reads the
         * value, so true travels as 1,1 and false as 1,0.
         */
        override fun createFromParcel(parcel: Parcel) = VoucherInfo(
            isAssigned = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            packageName = parcel.readString(),
            expiration = parcel.readString(),
            type = parcel.readString(),
            service = parcel.readString(),
            period = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<VoucherInfo>(size)
    }
}
