/*
 * Converts CollectorMeasurement to and from a JSON object with a required "flow" string and a
 * required "payload" object. The payload is handed to the PayloadMeasurement adapter from the same
 * Moshi, so that adapter's required and optional rules apply inside it. Neither key may be null or
 * missing: a null throws when it is read, and a missing key throws after the object closes.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectorMeasurementJsonAdapter(moshi: Moshi) : JsonAdapter<CollectorMeasurement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flow", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "flow")

    private val payloadMeasurementAdapter: JsonAdapter<PayloadMeasurement> = moshi.adapter(PayloadMeasurement::class.java,
        emptySet(), "payload")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CollectorMeasurement").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectorMeasurement {
        var flow: String? = null
        var payload: PayloadMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    flow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flow", "flow", reader)
                }
                1 -> {
                    // Any exception thrown while reading the nested payload propagates out of this
                    // call, so the outer object is never built.
                    payload = payloadMeasurementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"flow":"x"} reads without error until this point, where payload is still null
        // and missingProperty throws.
        return CollectorMeasurement(
            flow = flow ?: throw Util.missingProperty("flow", "flow", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CollectorMeasurement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flow")
        stringAdapter.toJson(writer, value_.flow)
        writer.name("payload")
        // The payload is written as a nested object between "flow" and endObject.
        payloadMeasurementAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
