/*
 * Holds an optional recommendation ID that Moshi reads from JSON and Android passes through a
 * Parcel as a single string.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentRecommendationMeta(val recommID: String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The only field is a nullable string, so no presence flag is needed, because writeString
        // carries a null by itself.
        dest.writeString(recommID)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentRecommendationMeta> = object : Parcelable.Creator<ContentRecommendationMeta> {
            override fun createFromParcel(`in`: Parcel) = ContentRecommendationMeta(`in`.readString())

            override fun newArray(size: Int) = arrayOfNulls<ContentRecommendationMeta>(size)
        }
    }
}
