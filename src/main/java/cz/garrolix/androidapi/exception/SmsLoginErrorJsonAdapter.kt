/*
 * Converts SmsLoginError to and from a JSON object with two optional string fields, type and
 * message. fromJson matches each name against a prebuilt options table and reads values through
 * one shared nullable String adapter. toJson writes both names every time, passing null values on
 * to that adapter.
 */
package cz.garrolix.androidapi.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SmsLoginErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmsLoginError>() {
    /**
     * The order here gives the indexes selectName returns: 0 for type, 1 for message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SmsLoginError").append(')') }

    override fun fromJson(reader: JsonReader): SmsLoginError {
        reader.beginObject()
        // A missing or null field leaves its value null, and a repeated name keeps the last value
        // read.
        var type: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmsLoginError(
            type = type,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: SmsLoginError?) {
        // A null value is rejected rather than written, so callers that need null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
