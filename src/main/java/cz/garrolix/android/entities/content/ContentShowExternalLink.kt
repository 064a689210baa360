/*
 * Carries an optional link, icon and rating and lets them travel through Android Parcels. The link
 * is written as a Parcel string. The icon and rating each follow an int flag, 0 for null and 1 for
 * present, and createFromParcel reads them back in that same order.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentShowExternalLink(val link: String?,
                                   val icon: ContentPicture?,
                                   val rating: Int?):
    Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // writeString accepts null by itself, so the link needs no flag.
        dest.writeString(link)

        if (icon == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }

        // A bare int cannot carry null; rating = 4 writes 1 and then 4, while rating = null writes
        // only 0.
        if (rating == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(rating)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentShowExternalLink>
        {
            override fun createFromParcel(parcel: Parcel): ContentShowExternalLink
            {
                return ContentShowExternalLink(parcel.readString(),
                                               if (parcel.readInt() == 0) null else ContentPicture.CREATOR.createFromParcel(parcel),
                                               if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ContentShowExternalLink?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
