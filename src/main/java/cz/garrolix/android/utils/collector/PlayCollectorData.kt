/*
 * Defines two parcelable data holders under one sealed base that exposes a nullable event id. Each
 * subtype's writeToParcel writes its fields in a fixed order, and its CREATOR reads them back in
 * exactly that order, so any change on one side must be mirrored on the other.
 * SourcePlayCollectorData can embed a HomeScreenPlayCollectorData, written inline after a presence
 * flag, and playAction is its only mutable field.
 */
package cz.garrolix.android.utils.collector

import android.os.Parcel
import android.os.Parcelable

sealed class PlayCollectorData(open val eventId: String?) : Parcelable {

    data class HomeScreenPlayCollectorData(
        override val eventId: String?,
        val catalogId: String,
        val categoryId: String,
        val eventPosition: Int,
        val categoryPosition: Int,
        var playAction: CollectorPlayAction?,
        val screen: CollectorHomeScreenPlayScreen
    ) : PlayCollectorData(eventId) {

        override fun describeContents() =  0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eventId)
            dest.writeString(catalogId)
            dest.writeString(categoryId)
            dest.writeInt(eventPosition)
            dest.writeInt(categoryPosition)
            // A null playAction is written as a null parcelable, which readParcelable returns as
            // null on the way back.
            dest.writeParcelable(playAction, flags)
            // The enum is stored by its constant name and rebuilt with valueOf, which throws if
            // the name matches no constant.
            dest.writeString(screen.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<HomeScreenPlayCollectorData> {

                override fun createFromParcel(parcel: Parcel) = HomeScreenPlayCollectorData(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(HomeScreenPlayCollectorData::class.java.classLoader),
                    CollectorHomeScreenPlayScreen.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<HomeScreenPlayCollectorData?> =
                    arrayOfNulls(size)
            }
        }
    }

    data class SourcePlayCollectorData(
        val source: SourcePlay,
        override val eventId: String?,
        val showId: Long? = null,
        val recommendationId: String? = null,
        val channelCategoryId: String? = null,
        val homeScreenPlayCollectorData: HomeScreenPlayCollectorData? = null
    ) : PlayCollectorData(eventId) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(source, flags)
            dest.writeString(eventId)
            // Presence flag: a null showId writes only 0, while showId 42 writes 1 and then 42.
            if (showId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(showId)
            }
            dest.writeString(recommendationId)
            dest.writeString(channelCategoryId)
            if (homeScreenPlayCollectorData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                homeScreenPlayCollectorData.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SourcePlayCollectorData> {

                override fun createFromParcel(parcel: Parcel) = SourcePlayCollectorData(
                    parcel.readParcelable<SourcePlay>(SourcePlayCollectorData::class.java.classLoader)!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else HomeScreenPlayCollectorData.CREATOR.createFromParcel(
                        parcel
                    )
                )

                override fun newArray(size: Int): Array<SourcePlayCollectorData?> =
                    arrayOfNulls(size)
            }
        }
    }
}
