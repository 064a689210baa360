/*
 * Pairs a VOD event with its stream so the two travel together as one PlayBase, read from JSON by
 * Moshi and passed between Android components as a Parcelable whose parcel holds the event's data
 * followed by the stream's.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.playbase.PlayBase

@JsonClass(generateAdapter = true)
data class VodEventStream(
    val event: VodEvent,
    val stream: VodStream
) : PlayBase, Parcelable {

    override val hasDrm: Boolean
        get() = stream.drm

    override fun describeContents(): Int = 0

    /**
     * The event must be written before the stream because createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        event.writeToParcel(this, flags)
        stream.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<VodEventStream> {
        override fun createFromParcel(parcel: Parcel): VodEventStream = with(parcel) {
            VodEventStream(
                event = VodEvent.CREATOR.createFromParcel(parcel),
                stream = VodStream.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VodEventStream?> {
            return arrayOfNulls(size)
        }
    }
}
