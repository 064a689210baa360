/*
 * Reads and writes SourcePlayFlow as a JSON object in one pass, matching each key against a
 * five-entry option table and keeping values in local nullable slots until the object ends. Only
 * event_id is mandatory: a JSON null for it fails at once, and a missing event_id fails after
 * endObject. The other four fields stay null when they are absent or null. Writing emits all five
 * keys in a fixed order.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SourcePlayFlowJsonAdapter(moshi: Moshi) : JsonAdapter<SourcePlayFlow>() {
    /**
     * The position of each key is the index selectName returns, so any reordering here must be
     * mirrored in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "event_id", "show_id",
            "recommendation_id", "section_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "source")

    /**
     * This adapter is typed as non-null, but the event_id branch still checks its result for null
     * before accepting it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "eventId")

    /**
     * The boxed Long type keeps show_id optional, so a JSON null reads back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType, emptySet(), "showId")



    /**
     * The capacity 36 is 21 characters for "GeneratedJsonAdapter(", 14 for "SourcePlayFlow" and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("SourcePlayFlow").append(')') }

    public override fun fromJson(reader: JsonReader): SourcePlayFlow {
        var source: String? = null
        var eventId: String? = null
        var showId: Long? = null
        var recommendationId: String? = null
        var catalogId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> source = nullableStringAdapter.fromJson(reader)

                1 -> {
                    // Assigning the value before checking it keeps the slot's last value if the
                    // key repeats; only a null value stops the read.
                    eventId = stringAdapter.fromJson(reader)
                    if (eventId == null) {
                        throw Util.unexpectedNull("eventId", "event_id", reader)
                    }
                }

                2 -> showId = nullableLongAdapter.fromJson(reader)

                3 -> recommendationId = nullableStringAdapter.fromJson(reader)

                4 -> catalogId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped together with their values, so extra fields in
                    // the input are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are named, so section_id lands in catalogId; for example,
        // {"event_id":"e1","section_id":"s"} yields source, showId and recommendationId all null.
        return SourcePlayFlow(
                source = source,
                eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                showId = showId,
                recommendationId = recommendationId,
                catalogId = catalogId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SourcePlayFlow?) {
        // A null top-level value is refused here; a nullable caller must use the nullSafe wrapper
        // the message mentions.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("show_id")
        nullableLongAdapter.toJson(writer, value_.showId)
        writer.name("recommendation_id")
        nullableStringAdapter.toJson(writer, value_.recommendationId)
        writer.name("section_id")
        nullableStringAdapter.toJson(writer, value_.catalogId)
        writer.endObject()
    }
}
