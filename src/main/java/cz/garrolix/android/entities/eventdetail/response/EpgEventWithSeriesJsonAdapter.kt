/*
 * Reads and writes EpgEventWithSeries as a JSON object with a required "event", parsed by the
 * Program adapter, and an optional "series", parsed by a nullable SeriesInfo adapter; both
 * adapters come from the Moshi instance. Only series has a default, so mask0 tracks just that key.
 * event is checked for null while reading and for absence after the object ends. Unknown keys are
 * skipped, and toJson writes both keys.
 */
package cz.garrolix.android.entities.eventdetail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.playbase.Program
import java.lang.reflect.Constructor

class EpgEventWithSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<EpgEventWithSeries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "series")

    private val programAdapter: JsonAdapter<Program> = moshi.adapter(Program::class.java,
        emptySet(), "event")

    private val nullableSeriesInfoAdapter: JsonAdapter<SeriesInfo?> = moshi.adapter(SeriesInfo::class.java,
        emptySet(), "series")

    @Volatile
    private var constructorRef: Constructor<EpgEventWithSeries>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EpgEventWithSeries").append(')')
    }

    override fun fromJson(reader: JsonReader): EpgEventWithSeries {
        // Bit 1 belongs to series and is cleared when "series" is read; bit 0 is never touched
        // because event has no default, so the direct path needs 0xFFFFFFFD.
        var mask0 = -1
        var event: Program? = null
        var series: SeriesInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "event": null fails here at once with unexpectedNull, before the
                    // rest of the object is read.
                    event = programAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                }
                1 -> {
                    series = nullableSeriesInfoAdapter.fromJson(reader)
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
            // event is still null only when the key never appeared, which throws missingProperty;
            // both branches make this same check.
            return EpgEventWithSeries(
                event = event ?: throw Util.missingProperty("event", "event", reader),
                series = series
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EpgEventWithSeries> = this.constructorRef ?:
                EpgEventWithSeries::class.java.getDeclaredConstructor(Program::class.java, SeriesInfo::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"event":{...}} with no "series" leaves mask0 = 0xFFFFFFFF, so this
            // constructor receives series as null plus the mask and applies the declared default
            // for series.
            return localConstructor.newInstance(
                event ?: throw Util.missingProperty("event", "event", reader),
                series,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpgEventWithSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        programAdapter.toJson(writer, value_.event)
        writer.name("series")
        nullableSeriesInfoAdapter.toJson(writer, value_.series)
        writer.endObject()
    }
}
