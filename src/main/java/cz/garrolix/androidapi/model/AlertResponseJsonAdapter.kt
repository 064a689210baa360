/*
 * Reads and writes AlertResponse as a JSON object whose single data field goes through the
 * AlertData adapter obtained from Moshi. fromJson leaves data null when the field is absent or
 * null, and it skips every unrecognized name together with its value. toJson always writes the
 * data name.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import cz.garrolix.android.entities.alert.AlertData

class AlertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableAlertDataAdapter: JsonAdapter<AlertData?> =
            moshi.adapter(AlertData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("AlertResponse").append(')') }

    override fun fromJson(reader: JsonReader): AlertResponse {
        reader.beginObject()
        var data: AlertData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is accepted here and stored as null.
                0 -> data = nullableAlertDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertResponse?) {
        // Null responses are refused instead of being written as JSON null; nullSafe() is needed
        // for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAlertDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
