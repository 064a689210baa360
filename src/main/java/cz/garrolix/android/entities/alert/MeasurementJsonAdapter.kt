/*
 * Converts Measurement to and from a JSON object whose only known key is collector. The nested
 * object is handed to a CollectorMeasurement adapter fetched from the Moshi instance passed in.
 * fromJson scans every key and keeps the value found under collector, so an object without that
 * key yields Measurement(null).
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MeasurementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Measurement>() {

    private val options: JsonReader.Options = JsonReader.Options.of("collector")
    private val nullableCollectorMeasurementAdapter: JsonAdapter<CollectorMeasurement?> =
        moshi.adapter(CollectorMeasurement::class.java, setOf(), "collector")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Measurement)"
    }

    override fun fromJson(reader: JsonReader): Measurement {
        var collector: CollectorMeasurement? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the collector key is repeated, each later value overwrites the earlier one,
                // so the last value wins.
                0 -> collector = nullableCollectorMeasurementAdapter.fromJson(reader)
                else -> {
                    continue@loop
                }
            }
        }
        reader.endObject()

        return Measurement(
            collector
        )
    }

    override fun toJson(writer: JsonWriter, value_: Measurement?) {
        if (value_ == null) {
            // Only the outer Measurement must be non-null. A null collector is still handed to the
            // nested adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("collector")
        nullableCollectorMeasurementAdapter.toJson(writer, value_.collector)

        writer.endObject()
    }
}
