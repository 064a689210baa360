/*
 * Describes where a page sits in a longer list: its offset, whether pages exist before and after
 * it, and the total count, each optional. It is decoded by Moshi and parcelled as pairs of a
 * presence int and a value.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentPageInfo(val offset: Int?,
                      val hasPrevPage: Boolean?,
                      val hasNextPage: Boolean?,
                      val total: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ContentPageInfo> {
        override fun createFromParcel(parcel: Parcel): ContentPageInfo {
            return ContentPageInfo(parcel)
        }

        override fun newArray(size: Int): Array<ContentPageInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each field reads a flag and reads a value only if that flag is nonzero, in writeToParcel's
     * order; named arguments run in source order, so reordering them would shift every later
     * field.
     */
    private constructor(parcel: Parcel) : this(
        offset = if (parcel.readInt() != 0) parcel.readInt() else null,
        hasPrevPage = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        hasNextPage = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        total = if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Example: offset 20, hasPrevPage null, hasNextPage true and total 45 write 1, 20, 0, 1, 1, 1,
     * 45.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (offset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        }
        if (hasPrevPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPrevPage) 1 else 0)
        }
        if (hasNextPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNextPage) 1 else 0)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
