/*
 * Converts ContentAllowedFunctions to and from a JSON object holding a single required boolean,
 * "reels". fromJson fails when that key is missing or its value is null, and ignores every other
 * key. toJson writes exactly that one key.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentAllowedFunctionsJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAllowedFunctions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reels")

    /**
     * Boolean::class.java is the primitive boolean class, matching the non-null reels property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "reels")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ContentAllowedFunctions").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentAllowedFunctions {
        var reels: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only the JSON literals true and false are accepted here; a null value throws
                    // with the property name.
                    reels = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reels", "reels", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"other":1}, "other" is skipped, reels stays null, and missingProperty
        // is thrown here.
        return ContentAllowedFunctions(
            reels = reels ?: throw Util.missingProperty("reels", "reels", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentAllowedFunctions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reels")
        booleanAdapter.toJson(writer, value_.reels)
        writer.endObject()
    }
}
