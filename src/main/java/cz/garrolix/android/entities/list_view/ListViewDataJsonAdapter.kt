/*
 * Converts ListViewData to and from a JSON object with Moshi, reading fields in any order into
 * locals and building the data class once the object closes. Title and subItems must be present
 * and non-null, while the four pictures and filters may be absent or null, and unknown keys are
 * skipped.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.content.ContentPicture

class ListViewDataJsonAdapter(moshi: Moshi) : JsonAdapter<ListViewData>() {
    /**
     * Names are matched by position: selectName returns 0 for title through 6 for filters, and the
     * when branches in fromJson rely on this exact order, so inserting a name shifts every later
     * index.
     */
    private val options = JsonReader.Options.of(
            "title", "poster", "backdrop", "backgroundPoster", "backgroundBackdrop", "subItems",
            "filters")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * One adapter serves all four picture fields, and a null it returns is kept rather than
     * rejected.
     */
    private val nullableContentPictureAdapter = moshi.adapter<ContentPicture>(
            ContentPicture::class.java, emptySet(), "poster")
    private val listViewItemsWrapperAdapter = moshi.adapter<ListViewItemsWrapper>(
            ListViewItemsWrapper::class.java, emptySet(), "subItems")
    private val nullableFilterAdapter = moshi.adapter<Filter?>(Filter::class.java, emptySet(),
        "filters")

    override fun fromJson(reader: JsonReader): ListViewData {
        reader.beginObject()
        var title: String? = null
        var poster: ContentPicture? = null
        var backdrop: ContentPicture? = null
        var backgroundPoster: ContentPicture? = null
        var backgroundBackdrop: ContentPicture? = null
        var subItems: ListViewItemsWrapper? = null
        var filters: Filter? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails here, while an absent title fails only
                // later, at construction.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title", reader)
                1 -> poster = nullableContentPictureAdapter.fromJson(reader)
                2 -> backdrop = nullableContentPictureAdapter.fromJson(reader)
                3 -> backgroundPoster = nullableContentPictureAdapter.fromJson(reader)
                4 -> backgroundBackdrop = nullableContentPictureAdapter.fromJson(reader)
                5 -> subItems = listViewItemsWrapperAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subItems", "subItems", reader)
                6 -> filters = nullableFilterAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the options list, e.g. a stray "id", are dropped with their
                    // whole value so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so a missing title or subItems reports
        // a missing-property error; optional fields stay null.
        return ListViewData(
                title ?: throw Util.missingProperty("title", "title", reader), poster,
                backdrop,
                backgroundPoster, backgroundBackdrop,
                subItems ?: throw Util.missingProperty("subItems", "subItems", reader), filters)
    }

    override fun toJson(writer: JsonWriter, value_: ListViewData?) {
        // A null ListViewData cannot be written directly; callers needing null output must wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in the options order, with null values handed to the nullable
        // adapters.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("poster")
        nullableContentPictureAdapter.toJson(writer, value_.poster)
        writer.name("backdrop")
        nullableContentPictureAdapter.toJson(writer, value_.backdrop)
        writer.name("backgroundPoster")
        nullableContentPictureAdapter.toJson(writer, value_.backgroundPoster)
        writer.name("backgroundBackdrop")
        nullableContentPictureAdapter.toJson(writer, value_.backgroundBackdrop)
        writer.name("subItems")
        listViewItemsWrapperAdapter.toJson(writer, value_.subItems)
        writer.name("filters")
        nullableFilterAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListViewData)"
}
