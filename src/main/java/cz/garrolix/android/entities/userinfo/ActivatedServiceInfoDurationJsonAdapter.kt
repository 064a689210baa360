/*
 * Converts ActivatedServiceInfoDuration to and from a JSON object with the fields cycle, interval
 * and intervalType, using one delegate adapter per field type from the given Moshi instance.
 * fromJson reads the fields in any order and skips unknown ones. It rejects an explicit null or a
 * missing cycle or interval. An absent intervalType is tracked in a bit mask. When intervalType is
 * present the primary constructor is used, and otherwise a reflective default-argument constructor
 * is used. toJson writes all three fields in a fixed order.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ActivatedServiceInfoDurationJsonAdapter(moshi: Moshi) : JsonAdapter<ActivatedServiceInfoDuration>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName map to these names in this order, so the when
     * branches in fromJson must keep the same numbering.
     */
    private val options = JsonReader.Options.of("cycle", "interval", "intervalType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cycle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "interval")

    private val activatedServiceInfoDurationIntervalAdapter:
            JsonAdapter<ActivatedServiceInfoDurationInterval> =
            moshi.adapter(ActivatedServiceInfoDurationInterval::class.java, emptySet(),
            "intervalType")

    /**
     * Looked up lazily on the first object that lacks intervalType and reused afterwards. If two
     * threads race, both may look it up and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ActivatedServiceInfoDuration>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ActivatedServiceInfoDuration").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivatedServiceInfoDuration {
        var cycle: String? = null
        var interval: Int? = null
        var intervalType: ActivatedServiceInfoDurationInterval? = null
        // Bit 2 is cleared once intervalType has been read; otherwise its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cycle = stringAdapter.fromJson(reader)
                    if (cycle == null) {
                        throw Util.unexpectedNull("cycle", "cycle", reader)
                    }
                }
                1 -> {
                    interval = intAdapter.fromJson(reader)
                    if (interval == null) {
                        throw Util.unexpectedNull("interval", "interval", reader)
                    }
                }
                2 -> {
                    intervalType = activatedServiceInfoDurationIntervalAdapter.fromJson(reader)
                    if (intervalType == null) {
                        throw Util.unexpectedNull("intervalType", "intervalType", reader)
                    }
                    // Clearing bit 2 turns -1 into 0xfffffffb, the value that the check after the
                    // loop compares against.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Names not in options give -1, and both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffb only if intervalType was read. That value was already checked
        // to be non-null, so the cast holds and the primary constructor receives all three values.
        if (mask0 == 0xfffffffb.toInt()) {
            return ActivatedServiceInfoDuration(
                    cycle = cycle ?: throw Util.missingProperty("cycle", "cycle", reader),
                    interval = interval ?: throw Util.missingProperty("interval", "interval",
                    reader),
                    intervalType = intervalType as ActivatedServiceInfoDurationInterval
            )
        }
        // Reached when intervalType was absent and mask0 is still -1. The synthetic constructor
        // takes the three fields plus an Int mask and a marker, and a set bit for intervalType
        // makes it use the declared default instead of the passed null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ActivatedServiceInfoDuration> = this.constructorRef
                ?: (ActivatedServiceInfoDuration::class.java.getDeclaredConstructor(
                        String::class.java, Integer.TYPE, ActivatedServiceInfoDurationInterval::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                as Constructor<ActivatedServiceInfoDuration>).also { this.constructorRef = it }
        return localConstructor.newInstance(
                cycle ?: throw Util.missingProperty("cycle", "cycle", reader),
                interval ?: throw Util.missingProperty("interval", "interval", reader),
                intervalType,
                mask0,
                null
        )
    }

    /**
     * Nullable writes must go through nullSafe(). Field order here is fixed, while fromJson
     * accepts any order.
     */
    override fun toJson(writer: JsonWriter, value_: ActivatedServiceInfoDuration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cycle")
        stringAdapter.toJson(writer, value_.cycle)
        writer.name("interval")
        intAdapter.toJson(writer, value_.interval)
        writer.name("intervalType")
        activatedServiceInfoDurationIntervalAdapter.toJson(writer, value_.intervalType)
        writer.endObject()
    }
}
