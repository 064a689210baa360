/*
 * Pairs a VodCategory with its VodEntry objects, for JSON through Moshi and for parcels. The
 * parcel holds the category's own fields first, then the entry count, then each entry in list
 * order. createFromParcel must read them back in that same sequence.
 */
package cz.garrolix.android.entities.vod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodCategoryWithEntries(
    val category: VodCategory,
    val entries: List<VodEntry>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        category.writeToParcel(dest, flags)
        dest.writeInt(entries.size)
        entries.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VodCategoryWithEntries> {
            override fun createFromParcel(parcel: Parcel) = VodCategoryWithEntries(
                category = VodCategory.CREATOR.createFromParcel(parcel),
                entries = ArrayList<VodEntry>().apply {
                    // The count is read right after the category, matching where writeToParcel
                    // wrote the size.
                    repeat(parcel.readInt()) {
                        add(VodEntry.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<VodCategoryWithEntries?>(size)
        }
    }
}
