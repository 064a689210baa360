/*
 * Holds the optional long-poll endpoints for push notifications, mapped to JSON by a Moshi
 * generated adapter and passed as a Parcelable that nests the parcel format of
 * PushNotificationsLongPoll.
 */
package cz.garrolix.android.entities.userinfo.services

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotifications(

    val longpoll: PushNotificationsLongPoll?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int marks whether the nested object follows, so a missing longpoll stays
        // distinct from one whose two endpoints are both null.
        if (longpoll == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            longpoll.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PushNotifications> {
        override fun createFromParcel(parcel: Parcel): PushNotifications {
            return PushNotifications(
                if (parcel.readInt() == 0) null else PushNotificationsLongPoll.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PushNotifications?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotifications> = Creator()
    }
}
