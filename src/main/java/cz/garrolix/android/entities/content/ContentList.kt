/*
 * Holds one page of content nodes plus its paging info, decoded through Moshi and passed as a
 * Parcelable in which each nullable part is a presence flag followed by its data.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentList(val nodes: List<Content>?,
                  val pageInfo: ContentPageInfo?
) : Parcelable {

    /**
     * Recomputed on every read: nodes go into an insertion-ordered map keyed by id, so a later
     * duplicate replaces the earlier one but keeps its slot; ids a, b, a give [second a, b]. Null
     * ids fall back to the same key as an empty id and collapse to one node.
     */
    val uniqueNodes: List<Content>? get() {
        return nodes?.let { nodes ->
            mutableMapOf<String, Content>().also { map ->
                nodes.forEach {
                    map[it.id ?: ""] = it
                }
            }.values.toList()
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentList> {
        override fun createFromParcel(parcel: Parcel): ContentList {
            return ContentList(parcel)
        }

        override fun newArray(size: Int): Array<ContentList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read in the same order writeToParcel writes: flag, count, each Content, then a flag and
     * the page info.
     */
    private constructor(parcel: Parcel) : this(
        nodes = if (parcel.readInt() != 0) parcel.run {
            val size = readInt()
            val contents = mutableListOf<Content>()
            repeat(size) {
                val content: Content = Content.CREATOR.createFromParcel(parcel)
                contents.add(content)
            }
            contents
        } else null,
        pageInfo = if (parcel.readInt() != 0) parcel.run {
            ContentPageInfo.CREATOR.createFromParcel(parcel)
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nodes.size)
            nodes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (pageInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pageInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
