/*
 * Holds a url plus an optional interval and timeout, and carries them through a Parcel using
 * writeToParcel and the CREATOR companion, which must read in write order.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertCheck (
    val url: String?,
    val interval: Long?,
    val timeout: Long?
) : Parcelable {
    // Each nullable Long is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag keeps absent and zero apart: a null interval writes only 0, while an
            // interval of 0 writes 1 and then 0L.
            parcel.writeLong(interval)
        }
        if (timeout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeout)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertCheck> {
        override fun createFromParcel(parcel: Parcel): AlertCheck {
            // readString returns null for a null url, so url needs no separate flag.
            return AlertCheck(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AlertCheck?> {
            return arrayOfNulls(size)
        }
    }
}
