/*
 * Decides whether and when content may be accessed, from an optional access problem and from
 * access and reach windows given as nullable timestamps. The checks treat a null bound as open.
 * Each window includes its start and excludes its end. Every check fails once accessProblem is
 * non-null. Parcelling writes the problem string, then each Double behind a 0/1 presence int, in
 * the order the Parcel constructor reads them.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.common.extensions.getSeconds
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Channel

@JsonClass(generateAdapter = true)
data class ContentAvailability(
        val accessProblem: String? = null, // notAllowedCountry, notAllowedNetwork, parentalAccessRequired, null (no problem)
        val accessFrom: Double? = null, // timestamp (s)
        val accessTo: Double? = null, // timestamp (s)
        val reachFrom: Double? = null, // timestamp (s)
        val reachTo: Double? = null // timestamp (s)
    ) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessProblem)
        accessFrom.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        accessTo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        reachFrom.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        reachTo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example with accessFrom 100 and accessTo 200: a now of 100 gives true, while a now of 200
     * gives false because the end is excluded.
     */
    fun canBePlayed(timeInfo: TimeInfo): Boolean {
        val now = timeInfo.now.getSeconds()
        return accessProblem == null && (accessFrom == null || accessFrom <= now) && (accessTo == null || accessTo > now)
    }

    /**
     * Unlike canBePlayed, this needs a known start that is still ahead: accessFrom 300 with now
     * 100 gives true, and a null accessFrom gives false.
     */
    fun canBePlayedInFuture(timeInfo: TimeInfo): Boolean {
        val now = timeInfo.now.getSeconds()
        return accessProblem == null && (accessFrom != null && accessFrom > now) && (accessTo == null || accessTo > now)
    }

    /**
     * Only the end bound is checked, so content whose access has not started yet still counts as
     * recordable. currentTime is compared directly with the stored timestamps, so it must be in
     * their unit.
     */
    fun isRecordable(currentTime: Long): Boolean {
        return accessProblem == null && (accessTo == null || accessTo > currentTime)
    }

    /**
     * Uses the reach window instead of the access window, with the same open-null and
     * start-inclusive, end-exclusive rules.
     */
    fun isReachable(currentTime: Long): Boolean {
        return accessProblem == null && (reachFrom == null || reachFrom <= currentTime) && (reachTo == null || reachTo > currentTime)
    }

    /**
     * Matches by substring, so any problem text containing the marker counts; a null problem gives
     * false.
     */
    fun isParentalRestricted(): Boolean = accessProblem?.contains("parentalAccessRequired") ?: false

    /**
     * Uses exact string matches only. The country and network problems both map to
     * NETWORK_NOT_ALLOWED, and any other non-empty value falls through to NO_ACCESS.
     */
    fun mapToChannelLockedEnum(): Channel.Locked {
        return when (accessProblem) {
            null, "" -> Channel.Locked.NONE
            "notAllowedCountry" -> Channel.Locked.NETWORK_NOT_ALLOWED
            "notAllowedNetwork" -> Channel.Locked.NETWORK_NOT_ALLOWED
            "parentalAccessRequired" -> Channel.Locked.PIN
            else -> Channel.Locked.NO_ACCESS
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentAvailability> {
        override fun createFromParcel(parcel: Parcel): ContentAvailability {
            return ContentAvailability(parcel)
        }

        override fun newArray(size: Int): Array<ContentAvailability?> {
            return arrayOfNulls(size)
        }
    }
}
