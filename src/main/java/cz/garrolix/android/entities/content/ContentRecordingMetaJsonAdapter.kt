/*
 * Converts ContentRecordingMeta to and from a JSON object with the keys start, end, channel,
 * profile and obsolete_event, handing each value to a nullable adapter that Moshi supplies at
 * construction. fromJson keeps a bitmask of the keys it has seen. If all five are present it calls
 * the primary constructor; otherwise it calls the Kotlin synthetic defaults constructor, so
 * missing properties take their declared defaults. That constructor is found by reflection on
 * first need and cached. toJson passes all five properties to the writer in a fixed order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentRecordingMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ContentRecordingMeta>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * match those numbers, so reordering names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "channel",
            "profile", "obsolete_event")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "start")

    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java,
            emptySet(), "channel")

    private val nullableContentProfileAdapter: JsonAdapter<ContentProfile?> =
            moshi.adapter(ContentProfile::class.java, emptySet(), "profile")

    /**
     * Volatile makes a constructor stored on one thread visible to others; concurrent first calls
     * may each look it up before either one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ContentRecordingMeta>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ContentRecordingMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentRecordingMeta {
        // Starts with every bit set, and each key seen clears its own bit, from bit 0 for start to
        // bit 4 for obsolete_event; a key whose value is JSON null still counts as seen.
        var mask = -1
        var start: Double? = null
        var end: Double? = null
        var channel: Content? = null
        var profile: ContentProfile? = null
        var obsolete_event: Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, it is read again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    start = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    end = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    channel = nullableContentAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    profile = nullableContentProfileAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    obsolete_event = nullableContentAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which means all five keys were seen.
        if (mask == 0xffffffe0.toInt()) {
            // Every parameter was present, invoke the constructor directly.

            return ContentRecordingMeta(
                    start,
                    end,
                    channel,
                    profile,
                    obsolete_event)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ContentRecordingMeta> =
                    this.constructorRef ?: ContentRecordingMeta::class.java.getDeclaredConstructor(
                            Double::class.javaObjectType, Double::class.javaObjectType,
                            Content::class.java, ContentProfile::class.java,
                            Content::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Set bits in mask tell the synthetic constructor which parameters to replace with
            // defaults; for JSON with only start and channel, mask = -1 & ~1 & ~4 = 0xfffffffa, so
            // end, profile and obsolete_event become null. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    start,
                    end,
                    channel,
                    profile,
                    obsolete_event,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ContentRecordingMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("start")
        // Null properties go through the nullable adapters, so whether they appear as JSON null
        // depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value.start)
        writer.name("end")
        nullableDoubleAdapter.toJson(writer, value.end)
        writer.name("channel")
        nullableContentAdapter.toJson(writer, value.channel)
        writer.name("profile")
        nullableContentProfileAdapter.toJson(writer, value.profile)
        writer.name("obsolete_event")
        nullableContentAdapter.toJson(writer, value.obsolete_event)
        writer.endObject()
    }
}
