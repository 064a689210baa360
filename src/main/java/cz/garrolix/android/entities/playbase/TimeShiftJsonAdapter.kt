/*
 * Converts between JSON objects and TimeShift values through Moshi, with each field handled by an
 * adapter fetched once from the Moshi instance at construction. fromJson accepts keys in any order
 * by their index in options. It rejects a JSON null for startTime, duration, url or drm, and an
 * absent startTime, duration or url. It records in a bit mask which of the four defaultable keys
 * appeared: with all four it calls the constructor directly, otherwise it calls Kotlin's
 * default-arguments constructor by reflection, cached in constructorRef. toJson writes the same
 * ten keys in the order of options.
 */
package cz.garrolix.android.entities.playbase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

import org.joda.time.DateTime

import java.lang.reflect.Constructor

class TimeShiftJsonAdapter(moshi: Moshi) : JsonAdapter<TimeShift>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order; the keys event and drm feed the properties eventEpg and hasDrm.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "duration",
        "actualStartTime", "actualEndTime", "url", "vastUrl", "timedataUrl", "event", "drm",
        "freeSeekSeconds")

    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
        setOf(), "startTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        setOf(), "duration")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
        setOf(), "actualStartTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "vastUrl")

    private val nullableProgramAdapter: JsonAdapter<Program?> = moshi.adapter(Program::class.java,
        setOf(), "eventEpg")

    /**
     * The AsBoolean qualifier makes Moshi pick the adapter registered for that annotation instead
     * of the plain Boolean one.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "hasDrm")

    /**
     * javaObjectType asks for the boxed Integer, which can hold null, whereas Int::class.java in
     * intAdapter is the primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        setOf(), "freeSeekSeconds")

    /**
     * Holds the reflective constructor after its first lookup so later builds skip
     * getDeclaredConstructor; volatile makes the stored reference visible to other threads using
     * this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<TimeShift>? = null

    override fun toString(): String {
        // Capacity 31 is the exact length of the result: 21 characters of prefix, 9 of TimeShift
        // and 1 closing parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("TimeShift").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TimeShift {
        // Starts with every bit set; bits 5 to 8 are cleared when vastUrl, timedataUrl, event or
        // drm is read, and a bit still set tells the default-arguments constructor to use that
        // parameter's default.
        var mask0 = -1
        var startTime: DateTime? = null
        var duration: Int? = null
        var actualStartTime: DateTime? = null
        var actualEndTime: DateTime? = null
        var url: String? = null
        var vastUrl: String? = null
        var timedataUrl: String? = null
        var eventEpg: Program? = null
        // false is only a placeholder passed when drm is absent; the constructor ignores it
        // because bit 8 is still set.
        var hasDrm: Boolean? = false
        var freeSeekSeconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would land on it
                    // instead of on a name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once; an absent key is caught only
                    // after the loop, by missingProperty.
                    startTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                            "startTime", reader)
                }
                1 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                }
                2 -> {
                    actualStartTime = nullableDateTimeAdapter.fromJson(reader)
                }
                3 -> {
                    actualEndTime = nullableDateTimeAdapter.fromJson(reader)
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                5 -> {
                    vastUrl = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    timedataUrl = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    eventEpg = nullableProgramAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    hasDrm = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDrm",
                            "drm", reader)

                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    freeSeekSeconds = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffe1f is all ones with bits 5 to 8 cleared, so it matches only when all four
        // defaultable keys appeared; e.g. with only vastUrl and drm, mask0 is 0xfffffedf and the
        // reflective branch runs with bits 6 and 7 set.
        if (mask0 == 0xfffffe1f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return TimeShift(
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                actualStartTime = actualStartTime,
                actualEndTime = actualEndTime,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                vastUrl = vastUrl,
                timedataUrl = timedataUrl,
                eventEpg = eventEpg,
                hasDrm = hasDrm as Boolean,
                freeSeekSeconds = freeSeekSeconds
            )
        } else {
            // The parameter types are the ten properties followed by the Int mask and the marker,
            // the shape of Kotlin's default-arguments constructor; if they do not match,
            // getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TimeShift> = this.constructorRef ?:
            TimeShift::class.java.getDeclaredConstructor(DateTime::class.java, kotlin.Int::class.java,
                DateTime::class.java, DateTime::class.java, kotlin.String::class.java,
                kotlin.String::class.java, kotlin.String::class.java, Program::class.java,
                kotlin.Boolean::class.java, kotlin.Int::class.javaObjectType,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required fields are checked here as well, so a missing startTime, duration or url
            // throws before newInstance runs.
            return localConstructor.newInstance(
                startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                actualStartTime,
                actualEndTime,
                url ?: throw Util.missingProperty("url", "url", reader),
                vastUrl,
                timedataUrl,
                eventEpg,
                hasDrm,
                freeSeekSeconds,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeShift?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        dateTimeAdapter.toJson(writer, value_.startTime)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("actualStartTime")
        nullableDateTimeAdapter.toJson(writer, value_.actualStartTime)
        writer.name("actualEndTime")
        nullableDateTimeAdapter.toJson(writer, value_.actualEndTime)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("vastUrl")
        nullableStringAdapter.toJson(writer, value_.vastUrl)
        writer.name("timedataUrl")
        nullableStringAdapter.toJson(writer, value_.timedataUrl)
        // eventEpg and hasDrm are written under event and drm, the same keys fromJson reads, so
        // the output can be read back.
        writer.name("event")
        nullableProgramAdapter.toJson(writer, value_.eventEpg)
        writer.name("drm")
        booleanAtAsBooleanAdapter.toJson(writer, value_.hasDrm)
        writer.name("freeSeekSeconds")
        nullableIntAdapter.toJson(writer, value_.freeSeekSeconds)
        writer.endObject()
    }
}
