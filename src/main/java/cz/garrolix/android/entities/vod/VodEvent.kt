/*
 * Holds one VOD event both as Moshi JSON and as a Parcelable. writeToParcel and createFromParcel
 * must keep the same order: id, then a 0/1 flag, then the duration only when the flag is 1, then
 * the audio list.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One playable event of a VOD entry (the film, an episode or a trailer). Duration in seconds.
 */
@JsonClass(generateAdapter = true)
data class VodEvent(
    val id: Int = 0,
    val duration: Int? = null,
    val audioList: List<String> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
        dest.writeStringList(audioList)
    }

    companion object CREATOR : Parcelable.Creator<VodEvent> {
        /**
         * Arguments are evaluated in order, so the flag is read before the duration. A null string
         * list in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): VodEvent = VodEvent(
            id = parcel.readInt(),
            duration = if (parcel.readInt() == 0) null else parcel.readInt(),
            audioList = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<VodEvent?> = arrayOfNulls(size)
    }
}
