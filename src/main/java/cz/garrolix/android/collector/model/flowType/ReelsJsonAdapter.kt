/*
 * Converts Reels to and from a JSON object with snake_case keys. Reading is one pass: each key is
 * matched against a fixed option table, and its value goes into a local nullable slot. Once the
 * object closes, the three required fields are checked and the channel position passes through as
 * it is. The Moshi instance is used only at construction, to look up the delegate adapters that
 * both directions then reuse.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReelsJsonAdapter(moshi: Moshi) : JsonAdapter<Reels>() {
    /**
     * The position of each key here is the index that selectName returns, so this order must match
     * branches 0 to 3 in fromJson.
     */
    private val options = JsonReader.Options.of("duration", "bookmarked_count",
            "opened_detail_count", "played_channel_pos")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "duration")

    /**
     * This one adapter is shared by bookmarked_count and opened_detail_count; the name argument
     * only labels the lookup.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "bookmarkedCount")

    /**
     * The boxed Integer type lets a JSON null read back as null instead of failing, so
     * played_channel_pos may be null or absent.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "playedChannelPos")

    /**
     * The capacity 27 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 5 for "Reels" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Reels").append(')') }

    override fun fromJson(reader: JsonReader): Reels {
        var duration: Long? = null
        var bookmarkedCount: Int? = null
        var openedDetailCount: Int? = null
        var playedChannelPos: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one, and a JSON
                // null in any required field throws a data exception that names both the property
                // and its JSON key.
                0 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                1 -> bookmarkedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarkedCount", "bookmarked_count", reader)
                2 -> openedDetailCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openedDetailCount", "opened_detail_count", reader)
                3 -> playedChannelPos = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed; skipping only the name would leave its value to be
                    // read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order, so the input {"duration": 5} fails on
        // bookmarkedCount first.
        return Reels(duration ?: throw Util.missingProperty("duration", "duration", reader),
                bookmarkedCount ?: throw Util.missingProperty("bookmarkedCount", "bookmarked_count", reader),
                openedDetailCount ?: throw Util.missingProperty("openedDetailCount", "opened_detail_count", reader),
                playedChannelPos)
    }

    override fun toJson(writer: JsonWriter, value_: Reels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("bookmarked_count")
        intAdapter.toJson(writer, value_.bookmarkedCount)
        writer.name("opened_detail_count")
        intAdapter.toJson(writer, value_.openedDetailCount)
        writer.name("played_channel_pos")
        // Whether a null position is written out or dropped depends on the writer's serializeNulls
        // setting.
        nullableIntAdapter.toJson(writer, value_.playedChannelPos)
        writer.endObject()
    }
}
