/*
 * Converts ContentStreamLang values to and from JSON objects using a single shared nullable String
 * adapter for all three fields. fromJson matches member names against the options table by index
 * and keeps the last value seen for each name. It skips unknown members and leaves absent ones
 * null. toJson writes code, title and url in a fixed order and rejects a null value.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentStreamLangJsonAdapter(moshi: Moshi) : JsonAdapter<ContentStreamLang>() {
    /**
     * The index of each name here is what selectName returns, so its order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "title",
        "url")

    /**
     * The "code" argument only labels the lookup; title and url use this same adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ContentStreamLang").append(')') }

    override fun fromJson(reader: JsonReader): ContentStreamLang {
        reader.beginObject()
        var code: String? = null
        var title: String? = null
        var url: String? = null
        // For example, {"title":"Czech","x":1} gives code = null, title = "Czech" and url = null,
        // with the member x skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the next hasNext or
                    // selectName call reads a member name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentStreamLang(
            code = code,
            title = title,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentStreamLang?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
