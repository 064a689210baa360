/*
 * Converts AlertState to and from a JSON object with "state" and "next". "state" is a required
 * string. "next" is a nested NextAlertCheck read by its own adapter, and it may be null or absent.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertStateJsonAdapter(moshi: Moshi) : JsonAdapter<AlertState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state", "next")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "state")

    private val nullableNextAlertCheckAdapter: JsonAdapter<NextAlertCheck?> = moshi.adapter(NextAlertCheck::class.java,
        emptySet(), "next")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AlertState").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertState {
        var state: String? = null
        var next: NextAlertCheck? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once, while a missing "state" throws only after
                    // the whole object has been read.
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                1 -> {
                    // An explicit null and an absent key both leave next null, so the two cases
                    // cannot be told apart afterwards.
                    next = nullableNextAlertCheckAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertState(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            next = next
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("next")
        // next is always written, as JSON null when it is absent, subject to the writer's
        // serializeNulls setting.
        nullableNextAlertCheckAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
