/*
 * Carries a Program event together with optional SeriesInfo, decoded from JSON by a generated
 * Moshi adapter and passed between Android components as a Parcelable.
 */
package cz.garrolix.android.entities.eventdetail.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.playbase.Program

@JsonClass(generateAdapter = true)
data class EpgEventWithSeries(
    val event: Program,
    val series: SeriesInfo? = null
) : Parcelable {
    /**
     * Reads back what writeToParcel wrote: the event (a null event throws), then an int flag where
     * 0 means no series and any other value means series fields follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(EpgEventWithSeries::class.java.classLoader)!!,
        parcel.readInt().let { if (it==0) null else SeriesInfo.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.event, flags)
        this.series?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: run { dest.writeInt(0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EpgEventWithSeries> {
        override fun createFromParcel(parcel: Parcel) = EpgEventWithSeries(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EpgEventWithSeries?>(size)
    }
}
