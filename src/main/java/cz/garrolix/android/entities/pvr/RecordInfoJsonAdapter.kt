/*
 * Converts between JSON objects and RecordInfo using Moshi. fromJson reads each known key through
 * a property-specific adapter and records in a bit mask which of the defaulted properties
 * appeared. It then builds the object through either the primary constructor or a cached
 * default-argument constructor. toJson writes every property back under its JSON key, so
 * "canProlong" and "drm" map to isProlongable and hasDrm in both directions. The delegate adapters
 * are resolved once, in the constructor, and both directions share them.
 */
package cz.garrolix.android.entities.pvr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.adapter.moshi.AsDuration
import org.joda.time.DateTime
import org.joda.time.Duration
import java.lang.reflect.Constructor
import java.util.concurrent.TimeUnit

@Suppress("unused")
class RecordInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RecordInfo>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the numbered
     * branches in fromJson; moving a key would send its value into a different property.
     */
    private val options = JsonReader.Options.of(
            "id",
            "title",
            "startTime",
            "duration",
            "created",
            "enabled",
            "expires",
            "canProlong",
            "ruleId",
            "channelId",
            "drm"
    )

    /**
     * Each delegate is looked up from the Moshi instance once per adapter instance; the third
     * argument names the property in lookup error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val dateTimeAdapter: JsonAdapter<DateTime> =
            moshi.adapter<DateTime>(DateTime::class.java, emptySet(), "startTime")
    /**
     * The AsDuration(TimeUnit.SECONDS) qualifier makes Moshi choose the adapter registered for
     * that annotation instead of a plain Duration adapter, so the JSON form of duration depends on
     * that qualified adapter.
     */
    private val durationAtAsDurationAdapter: JsonAdapter<Duration> =
            moshi.adapter<Duration>(Duration::class.java,
                    setOf(AsDuration(TimeUnit.SECONDS)), "duration")
    private val nullableDateTimeAdapter: JsonAdapter<DateTime> =
            moshi.adapter<DateTime>(DateTime::class.java, emptySet(), "created")
    /**
     * Shared by enabled and drm; canProlong instead goes through the unqualified booleanAdapter
     * below.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
                    setOf(AsBoolean()), "enabled")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isProlongable")
    /**
     * Uses the boxed Long type so that a JSON null for ruleId is kept as null rather than rejected
     * as it is for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "ruleId")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "channelId")

    @Volatile
    private var constructorRef: Constructor<RecordInfo>? = null

    /**
     * Reads one JSON object. A JSON null for a non-null property fails at once with
     * unexpectedNull, while a key that never appears fails only later with missingProperty; title,
     * created and ruleId may be absent or null. Both errors give the property name first and the
     * JSON key second, e.g. isProlongable and canProlong.
     */
    override fun fromJson(reader: JsonReader): RecordInfo {
        var id: Long? = null
        var title: String? = null
        var startTime: DateTime? = null
        var duration: Duration? = null
        var created: DateTime? = null
        var enabled: Boolean? = null
        var isProlongable: Boolean? = null
        var ruleId: Long? = null
        var channelId: String? = null
        var hasDrm: Boolean? = null
        var expires: DateTime? = null
        // Cleared bits mark properties with default values that were present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> startTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startTime", "startTime", reader)
                3 -> {
                    duration = durationAtAsDurationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("duration", "duration", reader)
                    // Clearing bit 3 records that duration was supplied; while it stays set, the
                    // constructor default is used. For example, JSON with duration but no
                    // channelId leaves mask0 at ~(1 shl 3), which is -9.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> created = nullableDateTimeAdapter.fromJson(reader)
                5 -> enabled = booleanAtAsBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                6 -> expires = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expires", "expires", reader)
                7 -> isProlongable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isProlongable", "canProlong", reader)
                8 -> ruleId = nullableLongAdapter.fromJson(reader)
                9 -> {
                    channelId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("channelId", "channelId", reader)
                    // Bit 9 plays the same role for channelId; these are the only two bits this
                    // method ever clears.
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> hasDrm = booleanAtAsBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasDrm", "drm", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys do not disturb parsing.
                    reader.skipValue()
                }
            }
        }
        // The missing-property checks all run after this, so the entire object has been consumed
        // before any of them can throw.
        reader.endObject()
        // Both duration and channelId were present, so the primary constructor can be used.
        if (mask0 == ((1 shl 3) or (1 shl 9)).inv()) {
            // The casts below cannot fail, because the mask test proves both duration and
            // channelId were read, and their branches reject null. With both present, mask0 is
            // ~520, which is -521.
            return RecordInfo(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    title,
                    startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                    duration as Duration,
                    created,
                    enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    expires ?: throw Util.missingProperty("expires", "expires", reader),
                    isProlongable ?: throw Util.missingProperty("isProlongable", "canProlong", reader),
                    ruleId,
                    channelId as String,
                    hasDrm ?: throw Util.missingProperty("hasDrm", "drm", reader)
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the missing properties.
        val localConstructor: Constructor<RecordInfo> = this.constructorRef
                ?: RecordInfo::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        DateTime::class.java,
                        Duration::class.java,
                        DateTime::class.java,
                        Boolean::class.javaPrimitiveType,
                        DateTime::class.java,
                        Boolean::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments are the eleven values, then mask0, then a null marker, as Kotlin's
        // default-argument constructor expects. Wherever a mask bit is still set, the passed value
        // is ignored and the property default is used instead, which is why duration or channelId
        // may be null here.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                duration,
                created,
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                expires ?: throw Util.missingProperty("expires", "expires", reader),
                isProlongable ?: throw Util.missingProperty("isProlongable", "canProlong", reader),
                ruleId,
                channelId,
                hasDrm ?: throw Util.missingProperty("hasDrm", "drm", reader),
                mask0,
                null
        )
    }

    /**
     * Writes every property in a fixed key order. A null RecordInfo is rejected, so callers must
     * wrap the adapter with nullSafe(). Whether a null title, created or ruleId appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RecordInfo?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                "nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("startTime")
        dateTimeAdapter.toJson(writer, value_.startTime)
        writer.name("duration")
        durationAtAsDurationAdapter.toJson(writer, value_.duration)
        writer.name("created")
        nullableDateTimeAdapter.toJson(writer, value_.created)
        writer.name("enabled")
        booleanAtAsBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("expires")
        dateTimeAdapter.toJson(writer, value_.expires)
        // isProlongable is written under canProlong and hasDrm under drm, matching the keys
        // fromJson accepts, so the output can be read back by fromJson.
        writer.name("canProlong")
        booleanAdapter.toJson(writer, value_.isProlongable)
        writer.name("ruleId")
        nullableLongAdapter.toJson(writer, value_.ruleId)
        writer.name("channelId")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("drm")
        booleanAtAsBooleanAdapter.toJson(writer, value_.hasDrm)
        writer.endObject()
    }

    /**
     * Fixed label for logging and debugging; it includes no field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RecordInfo)"
}
