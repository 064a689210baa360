/*
 * Holds the channel, program and offsets that a timeshift playable is built from. It serialises
 * them to a Parcel so the CREATOR can rebuild an equal triple.
 */
package cz.garrolix.android.entities.playable

import android.os.Parcel
import android.os.Parcelable

import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import kotlinx.parcelize.parcelableCreator

class TsPlayableData(
        override val channel: Channel,
        val program: Program,
        override val offsets: PlayableOffsets = PlayableOffsets()
) : BroadcastPlayableData(),
        Parcelable {

    override fun describeContents() = 0

    /**
     * Channel and program are written with their class names and offsets inline, so
     * createFromParcel must read them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(channel, flags)
        dest.writeParcelable(program, flags)
        offsets.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TsPlayableData> {
            // Both !! calls throw if the stored channel or program was null.
            override fun createFromParcel(parcel: Parcel): TsPlayableData {
                return TsPlayableData(
                        parcel.readParcelable(TsPlayableData::class.java.classLoader)!!,
                        parcel.readParcelable(TsPlayableData::class.java.classLoader)!!,
                        parcelableCreator<PlayableOffsets>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TsPlayableData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
