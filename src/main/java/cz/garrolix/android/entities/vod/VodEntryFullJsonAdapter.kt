/*
 * Converts VodEntryFull to and from JSON with Moshi, handing the entry, the event list and the
 * category list to adapters that Moshi resolves once, in the constructor. fromJson collects the
 * three values in one pass over the object and records in a bit mask which defaulted properties it
 * met. It then calls the constructor directly, or calls a reflective defaults constructor that is
 * looked up once and cached. toJson writes all three names in a fixed order.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodEntryFullJsonAdapter(moshi: Moshi) : JsonAdapter<VodEntryFull>() {
    /**
     * The position in this list is what selectName returns: 0 for entry, 1 for events and 2 for
     * categories, with -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entry", "events", "categories")

    private val vodEntryAdapter: JsonAdapter<VodEntry> = moshi.adapter(VodEntry::class.java,
        emptySet(), "vodEntry")

    private val listOfVodEventAdapter: JsonAdapter<List<VodEvent>> = moshi.adapter(Types.newParameterizedType(List::class.java, VodEvent::class.java),
        emptySet(), "events")

    private val listOfVodCategoryAdapter: JsonAdapter<List<VodCategory>> = moshi.adapter(Types.newParameterizedType(List::class.java, VodCategory::class.java),
        emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<VodEntryFull>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VodEntryFull").append(')')
    }

    override fun fromJson(reader: JsonReader): VodEntryFull {
        // Starts with every bit set, and each read clears the bit of its parameter: bit 1 for
        // events, bit 2 for categories. Bit 0 belongs to vodEntry, which has no default, so it is
        // never cleared.
        var mask0 = -1
        var vodEntry: VodEntry? = null
        var events: List<VodEvent>? = null
        var categories: List<VodCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vodEntry = vodEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vodEntry", "entry", reader)
                }
                1 -> {
                    // A JSON null list is rejected rather than replaced by the default. If a name
                    // appears twice, the later value wins.
                    events = listOfVodEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    categories = listOfVodCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                    mask0 = mask0 and 0x00000004.inv()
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
        if (mask0 == 0xfffffff9.toInt()) {
            return VodEntryFull(
                vodEntry = vodEntry ?: throw Util.missingProperty("vodEntry", "entry", reader),
                events = events as List<VodEvent>,
                categories = categories as List<VodCategory>
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VodEntryFull> = this.constructorRef ?:
                VodEntryFull::class.java.getDeclaredConstructor(VodEntry::class.java, List::class.java, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing entry throws missingProperty on either path, and only after the whole
            // object has been consumed.
            return localConstructor.newInstance(
                vodEntry ?: throw Util.missingProperty("vodEntry", "entry", reader),
                events,
                categories,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VodEntryFull?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry")
        vodEntryAdapter.toJson(writer, value_.vodEntry)
        writer.name("events")
        listOfVodEventAdapter.toJson(writer, value_.events)
        writer.name("categories")
        listOfVodCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
