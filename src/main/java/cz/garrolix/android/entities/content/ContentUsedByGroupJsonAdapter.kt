/*
 * Converts a ContentUsedByGroup to and from a JSON object with a required string "title" and a
 * required number "used". Values are gathered in one pass and the object is built after endObject.
 * Names outside options are skipped together with their values.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentUsedByGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ContentUsedByGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "used")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "used")

    /**
     * 40 equals the result's length: 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContentUsedByGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentUsedByGroup {
        var title: String? = null
        var used: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is "title", 1 is "used" and -1 is an unknown name; the numbering comes from the
            // order in options.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    used = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used", "used", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both members are required. One that never appeared is still null here, so
        // missingProperty is thrown. A repeated name keeps its last value.
        return ContentUsedByGroup(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            used = used ?: throw Util.missingProperty("used", "used", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentUsedByGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes "title" before "used", whatever order the input had.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("used")
        doubleAdapter.toJson(writer, value_.used)
        writer.endObject()
    }
}
