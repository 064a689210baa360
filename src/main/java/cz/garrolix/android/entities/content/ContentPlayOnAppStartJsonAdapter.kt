/*
 * Converts ContentPlayOnAppStart to and from a JSON object with the keys contentID and timeout,
 * handing each value to a nullable String or Double adapter that it gets from Moshi at
 * construction. Reading fills local variables key by key and builds the object after the JSON
 * object closes, and writing emits both keys in a fixed order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentPlayOnAppStartJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContentPlayOnAppStart>() {
    /**
     * The indices match the when branches in fromJson, where 0 is contentID and 1 is timeout.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("contentID", "timeout")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentID")

    /**
     * javaObjectType requests the boxed Double adapter, so a JSON null reads as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "timeout")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ContentPlayOnAppStart").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentPlayOnAppStart {
        var contentID: String? = null
        var timeout: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the JSON leaves its value null, and a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    contentID = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    timeout = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentPlayOnAppStart(
                contentID = contentID,
                timeout = timeout
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentPlayOnAppStart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentID")
        nullableStringAdapter.toJson(writer, value_.contentID)
        writer.name("timeout")
        // Both names are always written, and whether a null value actually appears depends on the
        // writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.timeout)
        writer.endObject()
    }
}
