/*
 * Converts ChannelEpgResponse to and from a JSON object that holds an events list of Program.
 * fromJson uses a bit mask to record whether events appeared. When it did, the normal constructor
 * is called. Otherwise a synthetic constructor taking the list, the mask and a marker is looked up
 * by reflection, cached and invoked, so the class's own default for events applies.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.playbase.Program
import java.lang.reflect.Constructor

class ChannelEpgResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelEpgResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val mutableListOfProgramAdapter: JsonAdapter<MutableList<Program>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Program::class.java),
            emptySet(), "events")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * look it up at once, the work is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelEpgResponse>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ChannelEpgResponse").append(')') }

    override fun fromJson(reader: JsonReader): ChannelEpgResponse {
        var events: MutableList<Program>? = null
        // Bit 0 set means events has not been read yet; all bits start set (-1).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    events = mutableListOfProgramAdapter.fromJson(reader)
                    if (events == null) {
                        // An explicit JSON null for events is an error, not a fallback to the
                        // default.
                        throw Util.unexpectedNull("events", "events", reader)
                    }
                    // Clearing bit 0 records that events was read: -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared means events was supplied, so the plain constructor is enough.
        return if (mask0 == 0xfffffffe.toInt()) {
            ChannelEpgResponse(
                events = events!!
            )
        } else {
            val localConstructor: Constructor<ChannelEpgResponse> = this.constructorRef ?:
                    ChannelEpgResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Here events is null and the mask is still -1, which tells the synthetic constructor
            // to use the default for events.
            localConstructor.newInstance(
                events,
                mask0,
    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChannelEpgResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        mutableListOfProgramAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
