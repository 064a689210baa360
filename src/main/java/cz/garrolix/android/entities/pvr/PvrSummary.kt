/*
 * Models a recording-storage summary made of four durations, one of which is split into single,
 * series and tvshow parts. Each duration arrives in JSON as a whole number of seconds. The same
 * values move between Android components through Parcel: writeToParcel emits them in a fixed
 * order, and CREATOR.createFromParcel reads them back in that order. The nested Detail writes and
 * reads its three durations inline, in the middle of the outer sequence.
 */
package cz.garrolix.android.entities.pvr

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsDuration
import java.util.concurrent.TimeUnit
import org.joda.time.Duration

@JsonClass(generateAdapter = true)
data class PvrSummary(
        @param:AsDuration(timeUnit = TimeUnit.SECONDS) val availableDuration: Duration,
        @param:AsDuration(timeUnit = TimeUnit.SECONDS) val recordedDuration: Duration,
        val recordedDurationDetail: Detail,
        @param:AsDuration(timeUnit = TimeUnit.SECONDS) val freeDuration: Duration
) : Parcelable {

        @JsonClass(generateAdapter = true)
        data class Detail(
                @param:AsDuration(timeUnit = TimeUnit.SECONDS)
                val single: Duration,
                @param:AsDuration(timeUnit = TimeUnit.SECONDS)
                val series: Duration,
                @param:AsDuration(timeUnit = TimeUnit.SECONDS)
                @param:Json(name = "tvshow")
                val tvShow: Duration
        ) : Parcelable {

                override fun describeContents() = 0

                /**
                 * Parcel values carry no names, so this order must match the three reads in
                 * createFromParcel; swapping two lines would silently exchange durations rather
                 * than fail.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeSerializable(single)
                        parcel.writeSerializable(series)
                        parcel.writeSerializable(tvShow)
                }

                companion object CREATOR : Parcelable.Creator<Detail> {
                        override fun createFromParcel(parcel: Parcel): Detail {
                                // The three reads follow write order: the first value becomes
                                // single, the second series and the third tvShow.
                                return Detail(
                                        parcel.readSerializable() as Duration,
                                        parcel.readSerializable() as Duration,
                                        parcel.readSerializable() as Duration
                                )
                        }

                        override fun newArray(size: Int): Array<Detail?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(availableDuration)
                parcel.writeSerializable(recordedDuration)
                // Detail is written straight into this parcel rather than as a nested Parcelable,
                // so createFromParcel must call Detail.CREATOR at the same position, between
                // recordedDuration and freeDuration.
                recordedDurationDetail.writeToParcel(parcel, flags)
                parcel.writeSerializable(freeDuration)
        }

        companion object CREATOR : Parcelable.Creator<PvrSummary> {
                override fun createFromParcel(parcel: Parcel): PvrSummary {
                        // Reads availableDuration, recordedDuration, the three Detail values, then
                        // freeDuration, which is six values in exactly the order writeToParcel
                        // wrote them.
                        return PvrSummary(
                                parcel.readSerializable() as Duration,
                                parcel.readSerializable() as Duration,
                                Detail.CREATOR.createFromParcel(parcel),
                                parcel.readSerializable() as Duration
                        )
                }

                override fun newArray(size: Int): Array<PvrSummary?> {
                        return arrayOfNulls(size)
                }
        }
}
