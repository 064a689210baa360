/*
 * Holds a status flag, an optional numeric device id and optional type and error strings; Moshi
 * generates its JSON adapter, with status read through the AsBoolean qualifier. As a Parcelable it
 * is flattened into and rebuilt from an Android Parcel in one fixed field order.
 */
package cz.garrolix.android.entities.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

@JsonClass(generateAdapter = true)
data class PairDeviceResponse(@AsBoolean val status: Boolean,
                              val deviceId: Long?,
                              val deviceType: String?,
                              val error: String?,
                              val errorMsg: String?) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; status comes back true for any
     * nonzero int, and a zero flag int means deviceId was null, so no long follows it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        if (deviceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deviceId)
        }
        parcel.writeString(deviceType)
        parcel.writeString(error)
        parcel.writeString(errorMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PairDeviceResponse> {
        override fun createFromParcel(parcel: Parcel): PairDeviceResponse {
            return PairDeviceResponse(parcel)
        }

        override fun newArray(size: Int): Array<PairDeviceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
