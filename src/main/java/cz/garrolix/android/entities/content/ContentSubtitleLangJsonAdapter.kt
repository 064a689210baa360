/*
 * Converts a ContentSubtitleLang to and from a JSON object with two required strings, "code" and
 * "title". fromJson gathers both in locals and builds the value after endObject, so input order
 * does not matter. toJson writes both names in a fixed order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentSubtitleLangJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSubtitleLang>() {
    /**
     * Indexes follow this order and match fromJson's branches: 0 is "code", 1 is "title", -1
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

    /**
     * One adapter serves both members, and a JSON null read through it is rejected with
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * 41 is the exact length of the result: 21 for the prefix, 19 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContentSubtitleLang").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentSubtitleLang {
        var code: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member that never appeared leaves its local null, so missingProperty is thrown instead
        // of building a partial value. If a name repeats, the last value read wins.
        return ContentSubtitleLang(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentSubtitleLang?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
