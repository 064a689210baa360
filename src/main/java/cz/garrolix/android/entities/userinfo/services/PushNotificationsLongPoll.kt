/*
 * Holds the plain HTTP and HTTPS long-poll endpoints, both nullable, as a Moshi-mapped value that
 * Android passes as a Parcelable, either alone or nested inside PushNotifications.
 */
package cz.garrolix.android.entities.userinfo.services

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationsLongPoll(

    val httpEndpoint: String?,
    val httpsEndpoint: String?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            // httpEndpoint is written first, which matches the read order in createFromParcel.
            it.writeString(httpEndpoint)
            it.writeString(httpsEndpoint)
        }
    }

    class Creator : Parcelable.Creator<PushNotificationsLongPoll> {
        /**
         * Reads exactly two strings, so a parent parcel continues right after them.
         */
        override fun createFromParcel(parcel: Parcel): PushNotificationsLongPoll {
            return PushNotificationsLongPoll(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationsLongPoll?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationsLongPoll> = Creator()
    }
}
