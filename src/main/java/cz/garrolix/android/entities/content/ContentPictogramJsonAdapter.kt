/*
 * Converts ContentPictogram to and from a JSON object with one required string, "name". fromJson
 * ignores other keys and throws when name is null or missing; toJson writes just that key.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentPictogramJsonAdapter(moshi: Moshi) : JsonAdapter<ContentPictogram>() {
    /**
     * Only "name" is matched; any other key gives -1 and goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContentPictogram").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentPictogram {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here with unexpectedNull, naming the name property.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"title":"x"}, title is skipped, name stays null, and missingProperty
        // is thrown here.
        return ContentPictogram(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Throws on null; the pictogram is written as a one-member object.
     */
    override fun toJson(writer: JsonWriter, value_: ContentPictogram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
