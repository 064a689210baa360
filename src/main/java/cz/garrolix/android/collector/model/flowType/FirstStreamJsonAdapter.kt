/*
 * Converts FirstStream to and from a JSON object with Moshi, using the snake_case keys named on
 * the data class. fromJson reads the object once. It routes each key by its index in options to a
 * typed delegate adapter and holds each value in a nullable local. The FirstStream is built only
 * after the object closes, so an explicit null fails at once while a missing required key fails at
 * the end. toJson writes the five keys in a fixed order.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirstStreamJsonAdapter(moshi: Moshi) : JsonAdapter<FirstStream>() {
    /**
     * The order here fixes the indices matched in fromJson; reordering names without renumbering
     * the branches would store values in the wrong fields.
     */
    private val options =
        JsonReader.Options.of("screen_id", "sub_section_id", "screen_load_at", "stream_content_id", "stream_play_after")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "screenId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "subSectionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "screenLoadAt")

    /**
     * Capacity 33 is the exact length of the text built here: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FirstStream").append(')')
    }

    override fun fromJson(reader: JsonReader): FirstStream {
        reader.beginObject()
        var screenId: String? = null
        var subSectionId: String? = null
        var screenLoadAt: Long? = null
        var streamContentId: String? = null
        var streamPlayAfter: Long? = null
        // A repeated key is read again and overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId", "screen_id",
                        reader)
                // No null check here: an explicit null and an absent key both leave subSectionId
                // null.
                1 -> subSectionId = nullableStringAdapter.fromJson(reader)
                2 -> screenLoadAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenLoadAt",
                        "screen_load_at",
                        reader)
                3 -> streamContentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streamContentId", "stream_content_id", reader)
                4 -> streamPlayAfter = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streamPlayAfter", "stream_play_after", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the next hasNext starts at
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys fail here in argument order; e.g. an object holding only screen_id
        // fails on screenLoadAt.
        return FirstStream(
                screenId = screenId ?: throw Util.missingProperty("screenId", "screen_id", reader),
                subSectionId = subSectionId,
                screenLoadAt = screenLoadAt ?: throw Util.missingProperty("screenLoadAt", "screen_load_at", reader),
                streamContentId = streamContentId ?: throw Util.missingProperty("streamContentId", "stream_content_id",
                        reader),
                streamPlayAfter = streamPlayAfter ?: throw Util.missingProperty("streamPlayAfter", "stream_play_after",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FirstStream?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_id")
        stringAdapter.toJson(writer, value_.screenId)
        writer.name("sub_section_id")
        nullableStringAdapter.toJson(writer, value_.subSectionId)
        writer.name("screen_load_at")
        longAdapter.toJson(writer, value_.screenLoadAt)
        writer.name("stream_content_id")
        stringAdapter.toJson(writer, value_.streamContentId)
        writer.name("stream_play_after")
        longAdapter.toJson(writer, value_.streamPlayAfter)
        writer.endObject()
    }
}
