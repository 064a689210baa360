/*
 * Describes a link to another app, either a store listing or a deep link into content, and lets
 * each kind travel in a Parcel through its own static CREATOR.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed so the only subtypes are the two nested classes; each overrides appName and writes it as
 * a nullable string.
 */
sealed class LinkData(
    open val appName: String?
) : Parcelable {

    data class PlayStoreLink(
        val appId: String,
        override val appName: String?,
        val serviceId: String? = null
    ) : LinkData(appName) {

        /**
         * Reads appId, appName, serviceId in write order; only appId is required non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appId)
            dest.writeString(appName)
            dest.writeString(serviceId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PlayStoreLink> {
                override fun createFromParcel(parcel: Parcel) = PlayStoreLink(parcel)
                override fun newArray(size: Int) = arrayOfNulls<PlayStoreLink>(size)
            }
        }
    }

    data class DeepLink(
        val url: String,
        val appId: String,
        override val appName: String?,
        val contentId: String,
        val contentTitle: String?,
        val serviceId: String? = null
    ) : LinkData(appName) {

        /**
         * Reads the six strings in the order writeToParcel writes them; url, appId and contentId
         * throw a NullPointerException if absent.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(appId)
            dest.writeString(appName)
            dest.writeString(contentId)
            dest.writeString(contentTitle)
            dest.writeString(serviceId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeepLink> {
                override fun createFromParcel(parcel: Parcel) = DeepLink(parcel)
                override fun newArray(size: Int) = arrayOfNulls<DeepLink>(size)
            }
        }
    }
}
