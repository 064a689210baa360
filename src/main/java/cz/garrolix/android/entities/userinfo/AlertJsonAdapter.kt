/*
 * Converts Alert to and from a JSON object with the fields id and required. Long and Boolean
 * delegate adapters come from the given Moshi instance. fromJson accepts the fields in any order
 * and ignores unknown names. Both fields must be present and non-null, and toJson writes them back
 * in a fixed order.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertJsonAdapter(moshi: Moshi) : JsonAdapter<Alert>() {
    private val options = JsonReader.Options.of("id", "required")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "required")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Alert").append(')')
    }

    override fun fromJson(reader: JsonReader): Alert {
        var id: Long? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for id, 1 for required, and -1 for any other name, following
            // the order in options.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null is reported through unexpectedNull. A field that never
                    // appears is caught only after the loop, through missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) {
                        throw Util.unexpectedNull("required", "required", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either field never appeared, the local is still null here and construction stops with
        // a missingProperty error naming that field.
        return Alert(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader)
        )
    }

    /**
     * Nullable writes must go through nullSafe(). The output always has exactly the two fields.
     */
    override fun toJson(writer: JsonWriter, value_: Alert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }
}
