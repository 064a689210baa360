/*
 * Carries a stream's URL strings, audio and subtitle language lists, DRM system ID and four
 * optional timing values, and makes them Parcelable. writeToParcel flattens the fields in a fixed
 * order, and CREATOR.createFromParcel must read them back in exactly that order. Each nullable
 * list and double is preceded by an int flag, 0 for null and 1 for present, while strings go
 * through writeString and readString directly.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Lets Moshi supply a JSON adapter built from the constructor properties.
 */
@JsonClass(generateAdapter = true)
data class ContentStream(
        val url: String?,
        val audioLangs: List<ContentStreamLang>?,
        val subtitleLangs: List<ContentStreamLang>?,
        val timedataUrl: String?,
        val vastUrl: String?,
        val drmSystemID: String?,
        val duration: Double?,
        val timeFrom: Double?,
        val timeTo: Double?,
        val position: Double?
) : Parcelable
{

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ContentStream> = object : Parcelable.Creator<ContentStream>
        {
            override fun createFromParcel(source: Parcel): ContentStream
            {
                val url = source.readString()
                // The first readInt is the null flag, and the second, read once as the loop bound,
                // is the element count. For example, 1, 2 followed by two encoded elements gives a
                // two-item list, while 1, 0 gives an empty list rather than null.
                val audioLangs = if(source.readInt() == 0 ) null else ArrayList<ContentStreamLang>().apply { for(i in 0 until source.readInt()){ add(ContentStreamLang.CREATOR.createFromParcel(source)) } }
                val textLangs = if(source.readInt() == 0 ) null else ArrayList<ContentStreamLang>().apply { for(i in 0 until source.readInt()){ add(ContentStreamLang.CREATOR.createFromParcel(source)) } }
                val timedataUrl = source.readString()
                val vastUrl = source.readString()
                val drmSystemID = source.readString()
                // The flag is read before the double, mirroring writeToParcel; reading the double
                // unconditionally would shift every later field whenever the value was null.
                val duration = if (source.readInt() == 0 ) null else source.readDouble()
                val timeFrom = if (source.readInt() == 0 ) null else source.readDouble()
                val timeTo = if (source.readInt() == 0 ) null else source.readDouble()
                val position = if (source.readInt() == 0 ) null else source.readDouble()

                return ContentStream(url, audioLangs, textLangs, timedataUrl, vastUrl, drmSystemID, duration, timeFrom, timeTo, position)
            }

            override fun newArray(size: Int): Array<ContentStream?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    // 0 marks that the parcel carries no file descriptors.
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(url)
        if (audioLangs == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            // The size follows the presence flag so the reader knows how many elements to decode.
            dest.writeInt(audioLangs.size)
            audioLangs.forEach { it.writeToParcel(dest, flags) }
        }
        if (subtitleLangs == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(subtitleLangs.size)
            subtitleLangs.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(timedataUrl)
        dest.writeString(vastUrl)
        dest.writeString(drmSystemID)
        if (duration == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeDouble(duration)
        }
        if (timeFrom == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeDouble(timeFrom)
        }
        if (timeTo == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeDouble(timeTo)
        }
        if (position == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeDouble(position)
        }
    }
}
