/*
 * Converts FilterButton to and from JSON with Moshi's streaming reader and writer. fromJson
 * gathers each known key into a nullable local in whatever order the keys arrive. It rejects an
 * explicit null at once and reports absent fields only after the object closes. toJson writes all
 * three fields in a fixed order. Nested values go through the String and List<String> adapters
 * taken from the Moshi instance at construction.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterButtonJsonAdapter(moshi: Moshi) : JsonAdapter<FilterButton>() {
    /**
     * selectName returns an index into these names, so this order must match the when branches in
     * fromJson: 0 id, 1 title, 2 itemsID.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("id", "title", "itemsID")
    /**
     * One String adapter serves both id and title.
     */
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfStringAdapter : JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "itemsID")

    override fun toString() : String {
        // The capacity equals the length of the result, GeneratedJsonAdapter(FilterButton): 20 + 1
        // + 12 + 1 = 34 characters.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter").append("(").append("FilterButton").append(")")
        return sb.toString()
    }

    /**
     * A repeated key overwrites the earlier value. For {"id":"a","title":"T"} the loop ends with
     * itemsID still null, and missingProperty for itemsID is thrown.
     */
    override fun fromJson(reader: JsonReader) : FilterButton {
        reader.beginObject()

        var id : String? = null
        var title : String? = null
        var itemsID : List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val item_id = stringAdapter.fromJson(reader)
                    if (item_id == null)
                        throw Util.unexpectedNull("id", "id", reader)
                    else
                        id = item_id
                }
                1 -> {
                    val item_title = stringAdapter.fromJson(reader)
                    if (item_title == null)
                        throw Util.unexpectedNull("title", "title", reader)
                    else
                        title = item_title
                }
                2 -> {
                    val item_items_id = listOfStringAdapter.fromJson(reader)
                    if (item_items_id == null)
                        throw Util.unexpectedNull("itemsID", "itemsID", reader)
                    else
                        itemsID = item_items_id
                }
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue its
                    // whole value, nested content included. Otherwise the next hasNext would land
                    // inside that value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The checks run in declaration order, so when several fields are absent only the first
        // one, starting with id, is reported.
        if (id == null)
            throw Util.missingProperty("id", "id", reader)
        else if (title == null)
            throw Util.missingProperty("title", "title", reader)
        else if (itemsID == null)
            throw Util.missingProperty("itemsID", "itemsID", reader)
        else
            return FilterButton(id, title, itemsID)
    }

    override fun toJson(writer: JsonWriter, value_: FilterButton?) {
        // Null is refused instead of being written as JSON null. Callers that must emit null have
        // to wrap this adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("itemsID")
        listOfStringAdapter.toJson(writer, value_.itemsID)
        writer.endObject()
    }
}
