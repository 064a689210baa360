/*
 * Carries a collector's settings as an immutable value that Moshi reads from JSON through a
 * generated adapter and that Android passes between components as a Parcelable. The parcel holds
 * the flag as an int, followed by the five nullable strings in declaration order.
 */
package cz.garrolix.android.entities.userinfo.services

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

@JsonClass(generateAdapter = true)
data class Collector @JvmOverloads constructor(

    @AsBoolean
    val enabled: Boolean,
    val httpEndpoint: String? = null,
    val httpsEndpoint: String? = null,
    val app: String? = null,
    val clientId: String? = null,
    val secret: String? = null

) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            // Written as 1 or 0; reading takes any nonzero int as true.
            it.writeInt(if (enabled) 1 else 0)
            it.writeString(httpEndpoint)
            it.writeString(httpsEndpoint)
            it.writeString(app)
            it.writeString(clientId)
            it.writeString(secret)
        }
    }

    class Creator : Parcelable.Creator<Collector> {
        /**
         * Must read in the same order writeToParcel writes, or the later strings land in the wrong
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): Collector = Collector(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Collector?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Collector> = Creator()
    }
}
