/*
 * Converts HomeScreenPlay to and from a JSON object with Moshi under the snake_case keys named on
 * the data class. fromJson reads the object's keys once and maps each through options to an index.
 * It decodes the value with the string or int delegate and keeps it in a nullable local. Every
 * field is required, so a JSON null fails as soon as it is read, and a key that never appears
 * fails when the object is built after endObject. toJson writes all seven keys in one fixed order,
 * whatever order they were read in.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeScreenPlayJsonAdapter(moshi: Moshi) : JsonAdapter<HomeScreenPlay>() {
    /**
     * Index positions here must match the when branches in fromJson: catalog_id is 0 and screen is
     * 6.
     */
    private val options = JsonReader.Options.of("catalog_id",
            "category_id",
            "play_action",
            "event_position",
            "event_id",
            "category_position",
            "screen")

    /**
     * Serves all five string fields; none is nullable, so fromJson rejects a null from it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "catalogId")

    /**
     * Shared by event_position and category_position; neither value gets a range check here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "eventPosition")

    /**
     * Capacity 36 equals 21 + 14 + 1, the length of the text built.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("HomeScreenPlay").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeScreenPlay {
        reader.beginObject()
        // Null in these locals means the key has not been seen yet, which the build step after
        // endObject relies on.
        var catalogId: String? = null
        var categoryId: String? = null
        var playAction: String? = null
        var eventPosition: Int? = null
        var eventId: String? = null
        var categoryPosition: Int? = null
        var screen: String? = null
        while (reader.hasNext()) {
            // Keys not in options give -1, so extra fields in the JSON are ignored rather than
            // failing.
            when (reader.selectName(options)) {
                0 -> catalogId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catalogId", "catalog_id",
                        reader)
                1 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                        "category_id",
                        reader)
                2 -> playAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playAction",
                        "play_action",
                        reader)
                3 -> eventPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventPosition",
                        "event_position",
                        reader)
                4 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                        "event_id",
                        reader)
                5 -> categoryPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryPosition",
                        "category_position",
                        reader)
                6 -> screen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen",
                        "screen",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so with both catalog_id and screen absent the error names
        // catalogId.
        return HomeScreenPlay(
                catalogId = catalogId ?: throw Util.missingProperty("catalogId", "catalog_id", reader),
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                playAction = playAction ?: throw Util.missingProperty("playAction", "play_action", reader),
                eventPosition = eventPosition ?: throw Util.missingProperty("eventPosition", "event_position", reader),
                eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                categoryPosition = categoryPosition ?: throw Util.missingProperty("categoryPosition",
                        "category_position",
                        reader),
                screen = screen ?: throw Util.missingProperty("screen", "screen", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeScreenPlay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("catalog_id")
        stringAdapter.toJson(writer, value_.catalogId)
        writer.name("category_id")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("play_action")
        stringAdapter.toJson(writer, value_.playAction)
        writer.name("event_position")
        intAdapter.toJson(writer, value_.eventPosition)
        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("category_position")
        intAdapter.toJson(writer, value_.categoryPosition)
        writer.name("screen")
        stringAdapter.toJson(writer, value_.screen)
        writer.endObject()
    }
}
