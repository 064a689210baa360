/*
 * Trailer variant of VodPlayableData with the same parcel layout, so a trailer's data keeps its
 * own type when it travels through a Parcel.
 */
package cz.garrolix.android.entities.playable

import android.os.Parcel
import android.os.Parcelable

import cz.garrolix.android.entities.vod.VodEntry
import cz.garrolix.android.entities.vod.VodEvent
import kotlinx.parcelize.parcelableCreator

class VodTrailerPlayableData(
        override val vodEntry: VodEntry,
        override var vodEvent: VodEvent?,
        override val offsets: PlayableOffsets = PlayableOffsets()
) : VodPlayableData(vodEntry, vodEvent) {

    override fun describeContents() = 0
    /**
     * Writes the entry, the 0/1 event flag, the optional event and then the offsets, and the
     * CREATOR reads them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        vodEntry.writeToParcel(dest, flags)
        vodEvent.let { vodEvent ->
            if (vodEvent == null ) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                vodEvent.writeToParcel(dest, flags)
            }
        }
        offsets.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VodTrailerPlayableData> {
            // Builds a VodTrailerPlayableData rather than the parent type. Any nonzero flag means
            // an event follows.
            override fun createFromParcel(parcel: Parcel): VodTrailerPlayableData {
                return VodTrailerPlayableData(
                        VodEntry.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else VodEvent.CREATOR.createFromParcel(parcel),
                        parcelableCreator<PlayableOffsets>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<VodTrailerPlayableData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
