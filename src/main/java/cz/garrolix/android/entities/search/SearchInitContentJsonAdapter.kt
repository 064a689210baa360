/*
 * Reads and writes SearchInitContent as an object with one required key, content, whose value goes
 * to the adapter Moshi gives for Content. Other keys are skipped. A missing content fails with
 * missingProperty after the object ends, and a null one fails with unexpectedNull at once.
 */
package cz.garrolix.android.entities.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.content.Content

class SearchInitContentJsonAdapter(moshi: Moshi) : JsonAdapter<SearchInitContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val contentAdapter: JsonAdapter<Content> = moshi.adapter(Content::class.java,
        emptySet(), "content")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SearchInitContent").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchInitContent {
        var content: Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If content appears twice the last value wins, since each match overwrites
                    // the variable.
                    content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchInitContent(
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchInitContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // A null value_ throws before anything is written. content is handed to contentAdapter
        // without a null check, because its property type is non-null.
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
