/*
 * Carries the channel and playback offsets of a live playable across an Android Parcel, writing
 * the channel first and the offsets after it. The Creator reads them back in that same order, and
 * CREATOR exposes it as the static field the platform looks for.
 */
package cz.garrolix.android.entities.playable

import android.os.Parcel
import android.os.Parcelable
import cz.garrolix.android.entities.playbase.Channel
import kotlinx.parcelize.parcelableCreator

class LivePlayableData(
        override val channel: Channel,
        override val offsets: PlayableOffsets = PlayableOffsets()
) : BroadcastPlayableData() {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(channel, flags)
        offsets.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<LivePlayableData> {
        override fun createFromParcel(parcel: Parcel): LivePlayableData =
                LivePlayableData(
                        channel = parcel.readParcelable(LivePlayableData::class.java.classLoader)!!,
                        offsets = parcelableCreator<PlayableOffsets>().createFromParcel(parcel)
                )

        override fun newArray(size: Int) = arrayOfNulls<LivePlayableData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivePlayableData> = Creator()
    }
}
