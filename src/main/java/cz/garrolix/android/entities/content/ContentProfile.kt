/*
 * Holds an optional profile ID and avatar picture that Moshi reads from JSON and Android passes
 * through a Parcel.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentProfile(val id: String?, val avatar: ContentPicture?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // After a presence flag, the avatar is flattened into this same parcel instead of being
        // written as a separate Parcelable, so the reader has to call ContentPicture's creator
        // directly.
        if (avatar == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentProfile> = object : Parcelable.Creator<ContentProfile> {
            override fun createFromParcel(`in`: Parcel): ContentProfile {
                return ContentProfile(
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else ContentPicture.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ContentProfile>(size)
        }
    }
}
