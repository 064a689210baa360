/*
 * Converts ListViewDataResponse to and from a JSON object whose single data key holds the
 * ListViewContent, handing that value to the ListViewContent adapter Moshi supplies. Parsing
 * rejects both an explicit null and a missing data key, and ignores any other keys.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListViewDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListViewDataResponse>() {
    private val options = JsonReader.Options.of("data")
    private val listViewContentAdapter = moshi.adapter<ListViewContent>(
            ListViewContent::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ListViewDataResponse {
        reader.beginObject()
        var data: ListViewContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listViewContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been consumed.
        return ListViewDataResponse(
                data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ListViewDataResponse?) {
        // Writing null directly throws; wrap the adapter with nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listViewContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListViewDataResponse)"
}
