/*
 * Converts GenericService objects to and from JSON objects holding one required key, enabled,
 * which is decoded through the adapter registered for the AsBoolean qualifier. fromJson skips any
 * other key and throws if enabled is absent or null; toJson writes only enabled.
 */
package cz.garrolix.android.entities.userinfo.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

class GenericServiceJsonAdapter(moshi: Moshi) : JsonAdapter<GenericService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    /**
     * Declared non-null, yet its result is still checked for null in fromJson.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "enabled")

    /**
     * 36 is 21 prefix characters, plus 14 for "GenericService", plus 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GenericService").append(')')
    }

    override fun fromJson(reader: JsonReader): GenericService {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here; an absent key fails below with missingProperty. If
                    // the key is repeated, the last value is kept.
                    enabled = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenericService(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GenericService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAtAsBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
