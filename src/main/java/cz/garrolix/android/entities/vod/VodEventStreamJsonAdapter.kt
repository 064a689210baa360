/*
 * Reads and writes VodEventStream JSON, handing the event and stream objects to the VodEvent and
 * VodStream adapters that Moshi resolves. Both properties are required and have no defaults, so
 * there is no mask and no reflective constructor. fromJson reads the object and then calls the
 * constructor directly.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VodEventStreamJsonAdapter(moshi: Moshi) : JsonAdapter<VodEventStream>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "stream")

    private val vodEventAdapter: JsonAdapter<VodEvent> = moshi.adapter(VodEvent::class.java,
        emptySet(), "event")

    private val vodStreamAdapter: JsonAdapter<VodStream> = moshi.adapter(VodStream::class.java,
        emptySet(), "stream")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VodEventStream").append(')')
    }

    override fun fromJson(reader: JsonReader): VodEventStream {
        var event: VodEvent? = null
        var stream: VodStream? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either property throws unexpectedNull at once. Unknown names
                    // are skipped along with their values.
                    event = vodEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                }
                1 -> {
                    stream = vodStreamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stream", "stream", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are checked after endObject, event first, so an object that lacks
        // both reports event.
        return VodEventStream(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            stream = stream ?: throw Util.missingProperty("stream", "stream", reader)
        )
    }

    /**
     * Writes event and then stream. A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VodEventStream?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        vodEventAdapter.toJson(writer, value_.event)
        writer.name("stream")
        vodStreamAdapter.toJson(writer, value_.stream)
        writer.endObject()
    }
}
