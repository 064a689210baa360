/*
 * Reads and writes PairingState as a JSON object with one required key, "state", whose enum value
 * is parsed by the adapter the Moshi instance supplies for PairingState.State. Because state has
 * no default, there is no mask and no reflective constructor.
 */
package cz.garrolix.android.entities.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PairingStateJsonAdapter(moshi: Moshi) : JsonAdapter<PairingState>() {
    /**
     * Index 0 is "state"; any other key returns -1 and is skipped together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    private val stateAdapter: JsonAdapter<PairingState.State> = moshi.adapter(PairingState.State::class.java,
        emptySet(), "state")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PairingState").append(')')
    }

    override fun fromJson(reader: JsonReader): PairingState {
        var state: PairingState.State? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "state": null throws unexpectedNull here; a missing key throws
                    // missingProperty once the object is closed.
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PairingState(
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PairingState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
