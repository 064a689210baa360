/*
 * Converts between ContentActionArgument and a JSON object with the string members "name" and
 * "value", in both directions, through one shared nullable String adapter. fromJson accepts the
 * keys in any order, keeps the last value when a key repeats, and lets either member be absent or
 * null. toJson writes both keys in the same order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentActionArgumentJsonAdapter(moshi: Moshi) : JsonAdapter<ContentActionArgument>() {
    /**
     * The position of each name sets the branch number used in fromJson: "name" is 0 and "value"
     * is 1, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ContentActionArgument").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentActionArgument {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing here is required, so {} produces an argument whose name and value are both null.
        return ContentActionArgument(
            name = name,
            value = value
        )
    }

    /**
     * Passing null throws; wrap the adapter with nullSafe() to write a nullable value. A null
     * member is passed to the nullable adapter, and the writer's serializeNulls setting decides
     * whether that key is kept.
     */
    override fun toJson(writer: JsonWriter, value_: ContentActionArgument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
