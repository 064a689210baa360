/*
 * Holds the data needed to play a timeshifted stream: the start and length of the window, the
 * playback URL, optional ad and timedata URLs, the EPG event, the DRM flag and free-seek seconds.
 * Instances are built from JSON by a generated Moshi adapter or through convenience constructors
 * that fill defaults. The data can also be rebuilt from a Parcel, in which case writeToParcel and
 * createFromParcel must handle the fields in exactly the same order.
 */
package cz.garrolix.android.entities.playbase

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

import org.joda.time.DateTime

/**
 * The JSON key "event" fills eventEpg, and "drm" fills hasDrm through the AsBoolean adapter
 * annotation.
 */
@JsonClass(generateAdapter = true)
data class TimeShift(
        val startTime: DateTime,
        val duration: Int,//seconds
        val actualStartTime: DateTime?,
        val actualEndTime: DateTime?,
        val url: String,

        val vastUrl: String? = null,
        val timedataUrl: String? = null,

        @Json(name = "event")
        val eventEpg: Program? = null,

        @Json(name = "drm")
        @AsBoolean
        override val hasDrm: Boolean = false,
        val freeSeekSeconds: Int?
): PlayBase, Parcelable {
    /**
     * These convenience constructors each forward to the primary one. Any optional field they do
     * not take stays at its default: null for vastUrl, timedataUrl and eventEpg, and false for
     * hasDrm.
     */
    constructor(
            startTime: DateTime, duration: Int,
            actualStartTime: DateTime?, actualEndTime: DateTime?,
            url: String, freeSeekSeconds: Int?
    ) : this(
            startTime = startTime,
            duration = duration,
            actualStartTime = actualStartTime,
            actualEndTime = actualEndTime,
            url = url,
            hasDrm = false,
            freeSeekSeconds = freeSeekSeconds)

    constructor(
            startTime: DateTime,
            duration: Int,
            actualStartTime: DateTime?,
            actualEndTime: DateTime?,
            url: String,
            vastUrl: String?, freeSeekSeconds: Int?
    ) : this(
            startTime = startTime,
            duration = duration,
            actualStartTime = actualStartTime,
            actualEndTime = actualEndTime,
            url = url,
            vastUrl = vastUrl,
            hasDrm = false,
            freeSeekSeconds = freeSeekSeconds)

    constructor(
            startTime: DateTime,
            duration: Int,
            actualStartTime: DateTime?,
            actualEndTime: DateTime?,
            url: String,
            vastUrl: String?,
            timedataUrl: String?, freeSeekSeconds: Int?
    ) : this(
            startTime = startTime,
            duration = duration,
            actualStartTime = actualStartTime,
            actualEndTime = actualEndTime,
            url = url,
            vastUrl = vastUrl,
            timedataUrl = timedataUrl,
            hasDrm = false,
            freeSeekSeconds = freeSeekSeconds)

    /**
     * hasDrm is not passed here, so its default of false applies. The timeDataUrl parameter feeds
     * the timedataUrl property.
     */
    constructor(
            startTime: DateTime,
            duration: Int,
            actualStartTime: DateTime?,
            actualEndTime: DateTime?,
            url: String,
            vastUrl: String?,
            timeDataUrl: String?,
            @Json(name="event")
            eventEpg: Program?, freeSeekSeconds: Int?
    ) : this(
            startTime = startTime, duration = duration,
            actualStartTime = actualStartTime,
            actualEndTime = actualEndTime,
            url = url,
            vastUrl = vastUrl,
            eventEpg = eventEpg,
            timedataUrl = timeDataUrl,
            freeSeekSeconds = freeSeekSeconds
    )


    /**
     * This value is computed once from startTime plus duration seconds, so a start of 20:00 with a
     * duration of 5400 gives 21:30. It is not parcelled, because it is recomputed when the object
     * is rebuilt.
     */
    val endTime: DateTime = startTime.plusSeconds(duration)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            // Joda DateTime is Serializable, and writeSerializable also accepts the nullable
            // actual times.
            writeSerializable(startTime)
            writeInt(duration)
            writeSerializable(actualStartTime)
            writeSerializable(actualEndTime)
            writeString(url)
            writeString(vastUrl)
            writeString(timedataUrl)
            writeParcelable(eventEpg, flags)
            // The boolean is stored as 1 or 0 and read back as readInt() != 0.
            writeInt(if (hasDrm) 1 else 0)
            // presence flag followed by the value when set
            if (freeSeekSeconds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(freeSeekSeconds)
            }
        }
    }

    class Creator : Parcelable.Creator<TimeShift> {
        override fun createFromParcel(parcel: Parcel): TimeShift = with (parcel) {
            // Arguments are positional, in the same order as the writes. The url is never null, so
            // `!!` holds for parcels written by writeToParcel. For freeSeekSeconds, a written 1
            // followed by 30 reads back as 30, while a single 0 yields null and reads nothing
            // more.
            TimeShift(
                    readSerializable() as DateTime,
                    readInt(),
                    readSerializable() as DateTime?,
                    readSerializable() as DateTime?,
                    readString()!!,
                    readString(),
                    readString(),
                    readParcelable(TimeShift::class.java.classLoader),
                    readInt() != 0,
                    if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<TimeShift?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field when unparcelling a TimeShift.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TimeShift> = Creator()
    }
}
