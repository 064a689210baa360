/*
 * Holds an optional interval and timeout pair that Moshi reads and writes through a generated
 * adapter and that can be passed between components in an Android Parcel. Each nullable Long goes
 * into the parcel as a 0/1 presence flag, followed by the value only when present, and the creator
 * reads the pairs back in the same order, interval first.
 */
package cz.garrolix.android.entities.alert

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextAlertCheck(
    val interval: Long?,
    val timeout: Long?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A 0 flag means null and no long follows, so createFromParcel must consume the exact
            // same sequence; for example, interval 5000 with timeout null writes 1, 5000, 0.
            if (interval == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(interval)
            }
            if (timeout == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(timeout)
            }
        }
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<NextAlertCheck> = object : Parcelable.Creator<NextAlertCheck> {
            // Constructor arguments are evaluated left to right, so the first flag/long pair fills
            // interval and the second fills timeout, matching writeToParcel.
            override fun createFromParcel(source: Parcel): NextAlertCheck = NextAlertCheck(
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong()
            )

            override fun newArray(size: Int): Array<NextAlertCheck?> = arrayOfNulls(size)
        }
    }
}
