/*
 * Holds the raw fields of an ad and moves them through an Android Parcel. writeToParcel and the
 * nested Creator must handle the fields in exactly the same order and format, ending with the
 * offsets, or every later read is misaligned. CREATOR exposes the Creator as the static field the
 * platform looks for.
 */
package cz.garrolix.android.entities.playable

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.Duration
import kotlinx.parcelize.parcelableCreator

class AdPlayableData(
        val id: String,
        val url: String,
        val title: String,
        val secondaryTitle: String,
        val duration: Duration,
        val type: VastClientAdType,
        val akaCode: String?,
        val adCategory: Int?,
        override val offsets: PlayableOffsets = PlayableOffsets()
) : PlayableParcelable() {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(secondaryTitle)
        dest.writeSerializable(duration)
        // Written by enum name and read back with valueOf, so the names must match on both sides;
        // an unknown name throws IllegalArgumentException.
        dest.writeString(type.name)
        dest.writeString(akaCode)
        // A flag comes before the optional value: adCategory 5 writes 1 then 5, null writes only
        // 0, and createFromParcel reads the second int only after a nonzero flag.
        adCategory?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        offsets.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<AdPlayableData> {
        override fun createFromParcel(parcel: Parcel): AdPlayableData =
                AdPlayableData(
                        id = parcel.readString()!!,
                        url = parcel.readString()!!,
                        title = parcel.readString()!!,
                        secondaryTitle = parcel.readString()!!,
                        duration = parcel.readSerializable() as Duration,
                        type = VastClientAdType.valueOf(parcel.readString()!!),
                        akaCode = parcel.readString(),
                        adCategory = if (parcel.readInt() == 0) null else parcel.readInt(),
                        offsets = parcelableCreator<PlayableOffsets>().createFromParcel(parcel)
                )

        override fun newArray(size: Int) = arrayOfNulls<AdPlayableData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdPlayableData> = Creator()
    }
}
