/*
 * Describes one recording: its id, title, start time and length, creation and expiry times, the
 * rule and channel it belongs to, and its enabled, prolongable and DRM flags. JSON supplies the
 * duration in seconds and the enabled and drm flags through AsBoolean. When duration or channelId
 * is absent, the Kotlin defaults of zero and an empty string apply. The end time is computed once,
 * at construction, from start plus duration. Parcel carries every constructor field in a fixed
 * order, and reading it back rebuilds endTime through the constructor.
 */
package cz.garrolix.android.entities.pvr

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.adapter.moshi.AsDuration
import cz.garrolix.android.entities.playbase.PlayBase
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Duration

@JsonClass(generateAdapter = true)
data class RecordInfo(
        val id: Long,
        val title: String?,
        val startTime: DateTime,
        @AsDuration(timeUnit = TimeUnit.SECONDS)
        val duration: Duration = Duration.ZERO,
        val created: DateTime?,
        @AsBoolean
        val enabled: Boolean,
        val expires: DateTime,
        @Json(name = "canProlong")
        val isProlongable: Boolean,
        val ruleId: Long?,
        val channelId: String = "",
        @Json(name = "drm")
        @AsBoolean
        override val hasDrm: Boolean
) : PlayBase, Parcelable {

        val endTime: DateTime

        init {
                // For example, a 20:00 start with a duration of 5400 seconds gives an end of
                // 21:30, while the default zero duration makes the end equal the start.
                endTime = startTime.plus(duration)
        }

        /**
         * Only id decides equality; title, times and flags are ignored, so an updated copy of the
         * same recording equals the old one, which matches hashCode using id alone.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as RecordInfo
                return id == other.id
        }

        override fun hashCode(): Int {
                return id.hashCode()
        }

        override fun describeContents() = 0

        /**
         * Field order here must match the constructor arguments in createFromParcel; each boolean
         * travels as an int of 1 or 0 and is read back as nonzero meaning true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(title)
                parcel.writeSerializable(startTime)
                parcel.writeSerializable(duration)
                parcel.writeSerializable(created)
                parcel.writeInt(if (enabled) 1 else 0)
                parcel.writeSerializable(expires)
                parcel.writeInt(if (isProlongable) 1 else 0)
                // The nullable ruleId is written as a presence flag, followed by the long only
                // when it is present; the reader checks the flag first and reads a long only when
                // the flag is nonzero.
                if (ruleId != null){
                        parcel.writeInt(1)
                        parcel.writeLong(ruleId)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(channelId)
                parcel.writeInt(if (hasDrm) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<RecordInfo> {
                override fun createFromParcel(parcel: Parcel): RecordInfo {
                        // endTime is not in the parcel; init recomputes it from the restored
                        // startTime and duration.
                        return RecordInfo(
                                parcel.readLong(),
                                parcel.readString(),
                                parcel.readSerializable() as DateTime,
                                parcel.readSerializable() as Duration,
                                parcel.readSerializable() as DateTime?,
                                parcel.readInt() != 0,
                                parcel.readSerializable() as DateTime,
                                parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString()!!,
                                parcel.readInt() != 0
                        )
                }

                override fun newArray(size: Int): Array<RecordInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
