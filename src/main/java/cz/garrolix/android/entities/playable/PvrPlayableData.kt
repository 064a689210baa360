/*
 * Carries a recorded broadcast's channel, record and playback offsets, and flattens them into an
 * Android Parcel so they can be passed between components. The CREATOR rebuilds an instance by
 * reading the same three values back in the order writeToParcel writes them.
 */
package cz.garrolix.android.entities.playable

import android.os.Parcel
import android.os.Parcelable

import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Record
import kotlinx.parcelize.parcelableCreator

class PvrPlayableData(
        override val channel: Channel,
        val record: Record,
        override val offsets: PlayableOffsets = PlayableOffsets()
) : BroadcastPlayableData(),
        Parcelable {

    override fun describeContents() = 0

    /**
     * The write order channel, record, offsets must match createFromParcel. Record and offsets
     * write their fields inline, without a class name, so only their own creators can read them
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(channel,flags)
        record.writeToParcel(dest, flags)
        offsets.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PvrPlayableData> {
            // The !! throws if the parcel holds a null channel.
            override fun createFromParcel(parcel: Parcel): PvrPlayableData {
                return PvrPlayableData(
                        parcel.readParcelable(PvrPlayableData::class.java.classLoader)!!,
                        Record.CREATOR.createFromParcel(parcel),
                        parcelableCreator<PlayableOffsets>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PvrPlayableData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
