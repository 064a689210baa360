/*
 * Converts between JSON objects and AppWatch values with Moshi. Only type, content and position
 * are required; the other seven fields accept JSON null or may be absent, and in both cases they
 * reach the AppWatch constructor as null. fromJson fills nullable locals from the ten known keys,
 * skips any other key, checks the three required fields and calls the constructor directly. toJson
 * writes all ten fields in options order.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppWatchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppWatch>() {
    /**
     * Each index in this list is the branch number used in fromJson, so reordering one without the
     * other sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
        "mode",
        "duration",
        "reportReason",
        "type",
        "content",
        "channelEvent",
        "channelEventStart",
        "position",
        "audioLanguage")

    /**
     * Shared by the five optional text fields; nullableLongAdapter likewise serves both duration
     * and channelEventStart.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "action")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * position is read through the primitive long adapter and must be a number; a JSON null for it
     * is rejected in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "position")

    /**
     * 30 is the exact result length: 21 for the prefix, 8 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AppWatch").append(')')
    }

    override fun fromJson(reader: JsonReader): AppWatch {
        var action: String? = null
        var mode: String? = null
        var duration: Long? = null
        var reportReason: String? = null
        var type: String? = null
        var content: String? = null
        var channelEvent: String? = null
        var channelEventStart: Long? = null
        // position starts as null rather than 0, so an absent key is reported as missing instead
        // of being read as zero.
        var position: Long? = null
        var audioLanguage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys keep their last value, and unknown keys (-1) are skipped so the
            // reader moves on to the next pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> mode = nullableStringAdapter.fromJson(reader)
                2 -> duration = nullableLongAdapter.fromJson(reader)
                3 -> reportReason = nullableStringAdapter.fromJson(reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                5 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                6 -> channelEvent = nullableStringAdapter.fromJson(reader)
                7 -> channelEventStart = nullableLongAdapter.fromJson(reader)
                8 -> position = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                    "position", reader)
                9 -> audioLanguage = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the three required fields are checked here; a required key sent as JSON null has
        // already thrown unexpectedNull in the loop.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader)
        }
        return AppWatch(
                action = action,
                mode = mode,
                duration = duration,
                reportReason = reportReason,
                type = type,
                content = content,
                channelEvent = channelEvent,
                channelEventStart = channelEventStart,
                position = position,
                audioLanguage = audioLanguage
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppWatch?) {
        // Null input throws; wrap this adapter with nullSafe() to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("reportReason")
        nullableStringAdapter.toJson(writer, value_.reportReason)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("channelEvent")
        nullableStringAdapter.toJson(writer, value_.channelEvent)
        writer.name("channelEventStart")
        nullableLongAdapter.toJson(writer, value_.channelEventStart)
        writer.name("position")
        longAdapter.toJson(writer, value_.position)
        writer.name("audioLanguage")
        nullableStringAdapter.toJson(writer, value_.audioLanguage)
        writer.endObject()
    }
}
