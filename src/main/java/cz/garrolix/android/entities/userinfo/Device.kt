/*
 * Device holds an id, an optional label and an optional token list. It writes itself to a Parcel
 * and is rebuilt from one, with each DeviceToken delegating to its own parcel code.
 */
package cz.garrolix.android.entities.userinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
        val id: Long,
        val label: String?,
        val tokens: List<DeviceToken>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(label)

        // Layout: a presence flag (0 for a null list, 1 otherwise), then the size, then each
        // token. For two tokens that is 1, 2, token, token. createFromParcel must read the values
        // back in this exact order.
        if (tokens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tokens.size)
            for (token in tokens) {
                token.writeToParcel(parcel, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            val id = parcel.readLong()
            val label = parcel.readString()

            // A 0 flag restores null rather than an empty list, so null and empty stay distinct
            // after a round trip.
            val tokens = if (parcel.readInt() == 0) {
                null
            } else {
                val tokensSize = parcel.readInt()
                val tokens = ArrayList<DeviceToken>(tokensSize)
                repeat(tokensSize) {
                    tokens.add(DeviceToken.CREATOR.createFromParcel(parcel))
                }
                tokens
            }

            return Device(id, label, tokens)
        }

        override fun newArray(size: Int): Array<Device?> =
                arrayOfNulls(size)
    }
}
