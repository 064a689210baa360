/*
 * Converts ContentStreamPreview to and from a JSON object with two required numbers, delay and
 * duration. fromJson matches each key against a prebuilt name table, decodes both values with one
 * shared Double adapter, and skips keys it does not know. It builds the object only after the
 * closing brace, so key order does not matter. toJson writes both fields in a fixed order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentStreamPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<ContentStreamPreview>() {
    /**
     * selectName returns the index in this table: 0 for delay, 1 for duration, and -1 for any
     * other key.
     */
    private val options = JsonReader.Options.of("delay", "duration")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "delay")

    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("ContentStreamPreview").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ContentStreamPreview {
        reader.beginObject()
        var delay: Double? = null
        var duration: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here instead of leaving the field unset. If a
                // key appears twice, the later value wins.
                0 -> delay = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("delay", "delay", reader)
                1 -> duration = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("duration", "duration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check is done only here, so an object such as {"duration":3} throws for
        // delay after the whole object has been read.
        return ContentStreamPreview(
                delay = delay ?: throw Util.missingProperty("delay", "delay", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentStreamPreview?) {
        // Null is rejected, so a nullable field must use a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delay")
        doubleAdapter.toJson(writer, value_.delay)
        writer.name("duration")
        doubleAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
