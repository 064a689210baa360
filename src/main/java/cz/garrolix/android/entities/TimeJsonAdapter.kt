/*
 * Converts Time to and from a JSON object with "time" and "timeZone". "time" is required and is
 * parsed by whatever DateTime adapter the given Moshi provides, while "timeZone" may be null or
 * absent. Reading uses a bit mask to choose between the plain constructor and the one that applies
 * defaults. Writing always emits both keys.
 */
package cz.garrolix.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class TimeJsonAdapter(moshi: Moshi) : JsonAdapter<Time>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time", "timeZone")

    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
        emptySet(), "time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "timeZone")

    @Volatile
    private var constructorRef: Constructor<Time>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Time").append(')')
    }

    override fun fromJson(reader: JsonReader): Time {
        // Bit 1 stands for timeZone, the second parameter and the only one with a default.
        var mask0 = -1
        var time: DateTime? = null
        var timeZone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for time throws at once; a missing time throws later, at
                    // construction.
                    time = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                }
                1 -> {
                    timeZone = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so {"time":…,
                    // "timeZone":null} takes the direct path with a null zone.
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xfffffffd.toInt()) {
            return Time(
                time = time ?: throw Util.missingProperty("time", "time", reader),
                timeZone = timeZone
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Time> = this.constructorRef ?:
                Time::class.java.getDeclaredConstructor(DateTime::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Reached when "timeZone" was absent: bit 1 stays set and the constructor applies the
            // default, null, so both paths end with the same value.
            return localConstructor.newInstance(
                time ?: throw Util.missingProperty("time", "time", reader),
                timeZone,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Time?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        dateTimeAdapter.toJson(writer, value_.time)
        writer.name("timeZone")
        // A null zone is written as JSON null; whether the name is kept then depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.endObject()
    }
}
