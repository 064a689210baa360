/*
 * Converts PayloadMeasurement to and from a JSON object that uses snake_case names for two of its
 * properties. "scenario" and "action" are required strings. "specification_id" and "action_result"
 * map to specificationId and actionResult and may be null or absent. Writing uses the same
 * snake_case names, so an object written here reads back to the same property values.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayloadMeasurementJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadMeasurement>() {
    /**
     * Index order is 0 scenario, 1 action, 2 specification_id and 3 action_result, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scenario", "action", "specification_id", "action_result")

    /**
     * Shared by scenario and action.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "scenario")

    /**
     * Shared by specificationId and actionResult.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "specificationId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PayloadMeasurement").append(')')
    }

    override fun fromJson(reader: JsonReader): PayloadMeasurement {
        var scenario: String? = null
        var action: String? = null
        var specificationId: String? = null
        var actionResult: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scenario = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario", "scenario", reader)
                }
                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                2 -> {
                    // Example: "specification_id":null and a missing "specification_id" both leave
                    // specificationId null.
                    specificationId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    actionResult = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in parameter order, so when both scenario and action are
        // missing, the error names scenario.
        return PayloadMeasurement(
            scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            specificationId = specificationId,
            actionResult = actionResult
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayloadMeasurement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scenario")
        stringAdapter.toJson(writer, value_.scenario)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        // The snake_case name is written, not the Kotlin property name.
        writer.name("specification_id")
        nullableStringAdapter.toJson(writer, value_.specificationId)
        writer.name("action_result")
        nullableStringAdapter.toJson(writer, value_.actionResult)
        writer.endObject()
    }
}
