/*
 * Converts ListViewItemsWrapper to and from a JSON object holding one nodes array, letting Moshi's
 * List<Content> adapter handle each element. The nodes key is required and non-null, and other
 * keys are skipped, so {"nodes": []} yields an empty list while {} throws.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.content.Content

class ListViewItemsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ListViewItemsWrapper>() {
    private val options = JsonReader.Options.of("nodes")
    /**
     * Types.newParameterizedType builds the List<Content> type so Moshi supplies a list adapter
     * with Content elements rather than a raw List.
     */
    private val listOfContentAdapter = moshi.adapter<List<Content>>(Types.newParameterizedType(
            List::class.java, Content::class.java), emptySet(), "nodes")

    override fun fromJson(reader: JsonReader): ListViewItemsWrapper {
        reader.beginObject()
        var nodes: List<Content>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nodes = listOfContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nodes", "nodes", reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListViewItemsWrapper(
                nodes ?: throw Util.missingProperty("nodes", "nodes", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ListViewItemsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodes")
        listOfContentAdapter.toJson(writer, value_.nodes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListViewItemsWrapper)"
}
