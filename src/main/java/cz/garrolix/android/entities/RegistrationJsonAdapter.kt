/*
 * Reads and writes Registration through Moshi. enabled is required and goes through the Boolean
 * adapter qualified by AsBoolean, while url and qr share one nullable String adapter. fromJson
 * collects the three keys by options index, skips any others, and builds the object after
 * endObject.
 */
package cz.garrolix.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

class RegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<Registration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url", "qr")

    /**
     * The AsBoolean qualifier selects whichever Boolean adapter moshi registers for it, so the
     * accepted JSON forms are decided there. toJson writes through the same adapter.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * 34 is the 21-character prefix plus 12 for Registration plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Registration").append(')')
    }

    override fun fromJson(reader: JsonReader): Registration {
        var enabled: Boolean? = null
        var url: String? = null
        var qr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null enabled throws unexpectedNull immediately. A missing one throws
                    // missingProperty once the object is closed.
                    enabled = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    qr = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Registration(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            url = url,
            qr = qr
        )
    }

    /**
     * A null Registration throws. Otherwise all three keys are written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: Registration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAtAsBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("qr")
        nullableStringAdapter.toJson(writer, value_.qr)
        writer.endObject()
    }
}
