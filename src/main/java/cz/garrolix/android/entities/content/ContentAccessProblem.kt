/*
 * Describes why content cannot be accessed: a required code and title, an optional description and
 * an optional ContentPicture icon. It is read from JSON through a generated Moshi adapter and
 * parcelled field by field, with the icon nested inline behind a presence flag.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentAccessProblem(
    val code: String,
    val title: String,
    val description: String?,
    val icon: ContentPicture?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(code)
            writeString(title)
            writeString(description)
            // A 0 flag means no icon. Otherwise 1 is followed by the picture's own fields in the
            // same parcel, so the reader hands the parcel straight to ContentPicture.CREATOR.
            if (icon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                icon.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<ContentAccessProblem> = object : Parcelable.Creator<ContentAccessProblem> {
            // The code and title are asserted non-null with !!, and the icon flag is read after
            // the description, in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): ContentAccessProblem =
                ContentAccessProblem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null
                    else ContentPicture.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<ContentAccessProblem?> = arrayOfNulls(size)
        }
    }
}
