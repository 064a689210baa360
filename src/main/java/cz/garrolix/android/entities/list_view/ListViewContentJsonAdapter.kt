/*
 * Reads and writes ListViewContent, a JSON object with one required content field. That field is
 * handed to the ListViewData adapter Moshi provides, and any other key is skipped. fromJson must
 * find a non-null content before the object closes, or it throws.
 */
package cz.garrolix.android.entities.list_view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListViewContentJsonAdapter(moshi: Moshi) : JsonAdapter<ListViewContent>() {

    private val options : JsonReader.Options = JsonReader.Options.of("content")
    /**
     * This class supplies only the surrounding object; the shape of ListViewData is left entirely
     * to the adapter Moshi returns for it.
     */
    private val listViewDataAdapter: JsonAdapter<ListViewData> = moshi.adapter(ListViewData::class.java, emptySet(), "content")

    override fun toString(): String {
        // The capacity equals the length of GeneratedJsonAdapter(ListViewContent): 20 + 1 + 15 + 1
        // = 37 characters.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter").append("(").append("ListViewContent").append(")")
        return sb.toString()
    }

    /**
     * For {"content":{...},"extra":1}, the extra key is skipped and only content is decoded. A
     * repeated content key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ListViewContent {
        reader.beginObject()

        var contentData : ListViewData? = null
        while (reader.hasNext()) {
            val selectResult = reader.selectName(options)
            when(selectResult) {
                0 -> {
                    val content_data = listViewDataAdapter.fromJson(reader)
                    if (content_data == null)
                        throw Util.unexpectedNull("content", "content", reader)
                    else
                        contentData = content_data
                }
                -1 -> {
                    // skipName and skipValue together discard the unknown key and its whole value,
                    // so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reached when the key never appeared; for example, {} throws missingProperty for content.
        if (contentData == null)
            throw Util.missingProperty("content", "content", reader)
        else
            return ListViewContent(contentData)
    }

    override fun toJson(writer: JsonWriter, value_: ListViewContent?) {
        // Null input is refused; a nullable ListViewContent needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        listViewDataAdapter.toJson(writer, value_.content);
        writer.endObject()
    }

}
