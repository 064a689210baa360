/*
 * Alert holds a numeric id and a required flag, can be read from JSON through a generated Moshi
 * adapter, and is written to and rebuilt from a Parcel in a fixed field order.
 */
package cz.garrolix.android.entities.userinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Alert(
        val id: Long,
        val required: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (required) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel): Alert =
                Alert(parcel.readLong(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Alert?> =
                arrayOfNulls(size)
    }
}
