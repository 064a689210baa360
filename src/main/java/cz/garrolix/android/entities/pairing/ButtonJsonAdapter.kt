/*
 * Converts Button to and from a JSON object with the optional string keys label and action. Both
 * fields are read with one nullable String adapter, so a missing key and a JSON null both give
 * null, and unknown keys are skipped. No field is required, so any JSON object, even {}, yields a
 * Button.
 */
package cz.garrolix.android.entities.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * 28 = 21 prefix characters + 6 of Button + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Button").append(')')
    }

    override fun fromJson(reader: JsonReader): Button {
        var label: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated label or action key overwrites the earlier value, so the last one
                    // wins.
                    label = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Button(
            label = label,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even for null values; whether such a pair appears depends on the
        // writer's serializeNulls setting.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
