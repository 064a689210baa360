/*
 * Carries five optional values (two Doubles, two Content objects and a ContentProfile) and lets
 * them travel through Android Parcels as well as JSON. writeToParcel and CREATOR.createFromParcel
 * must walk the five properties in the same order. Each property starts with an int flag, 0 for
 * null and 1 for present, and the value follows only when the flag is 1. Nested Content and
 * ContentProfile values are written inline with their own writeToParcel and read back with their
 * own CREATOR, so each pair must agree on its format.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter defaults to null, so JSON that lacks some keys still builds an
 * instance through the defaults constructor the adapter calls.
 */
@JsonClass(generateAdapter = true)
data class ContentRecordingMeta(val start: Double? = null,
                                val end: Double? = null,
                                val channel: Content? = null,
                                val profile: ContentProfile? = null,
                                @Deprecated("Available only for AppApi Bridge.")
                                val obsolete_event: Content? = null):
    Parcelable

{
    override fun describeContents(): Int
    {
        // Returns 0 because no special objects, such as file descriptors, are written into the
        // parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // A Double cannot carry null in a Parcel, so the flag tells the reader whether a value
        // follows; start = null writes only 0, while start = 12.5 writes 1 and then 12.5.
        if (start == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeDouble(start)
        }

        if (end == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeDouble(end)
        }

        if (channel == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            // The nested Content goes straight into this parcel rather than as a separate
            // Parcelable entry, which matches the direct CREATOR call on the read side.
            channel.writeToParcel(dest, flags)
        }

        if (profile == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            profile.writeToParcel(dest, flags)
        }

        if (obsolete_event == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            obsolete_event.writeToParcel(dest, flags)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentRecordingMeta>
        {
            override fun createFromParcel(parcel: Parcel): ContentRecordingMeta
            {
                // Arguments are evaluated left to right, so each flag read is followed at once by
                // its value read, mirroring writeToParcel; reordering either side misaligns every
                // later read.
                return ContentRecordingMeta(if (parcel.readInt() == 0) null else parcel.readDouble(),
                                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                                            if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
                                            if (parcel.readInt() == 0) null else ContentProfile.CREATOR.createFromParcel(parcel),
                                            if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ContentRecordingMeta?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
