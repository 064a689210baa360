/*
 * Converts VodCategoryWithEntries objects to and from JSON objects with two required keys:
 * category, a nested VodCategory, and entries, a JSON array of VodEntry objects. Both nested
 * shapes are left to adapters resolved from the Moshi instance. fromJson throws if either key is
 * missing or null, and toJson writes both.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VodCategoryWithEntriesJsonAdapter(moshi: Moshi) : JsonAdapter<VodCategoryWithEntries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category", "entries")

    private val vodCategoryAdapter: JsonAdapter<VodCategory> = moshi.adapter(VodCategory::class.java,
        emptySet(), "category")

    /**
     * Types.newParameterizedType builds the List<VodEntry> type at runtime, so Moshi resolves a
     * list adapter whose elements go through the VodEntry adapter.
     */
    private val listOfVodEntryAdapter: JsonAdapter<List<VodEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, VodEntry::class.java),
        emptySet(), "entries")

    /**
     * 44 is 21 prefix characters, plus 22 for "VodCategoryWithEntries", plus 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VodCategoryWithEntries").append(')')
    }

    override fun fromJson(reader: JsonReader): VodCategoryWithEntries {
        var category: VodCategory? = null
        var entries: List<VodEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with the property name and reader path; an absent key
                    // fails only after endObject.
                    category = vodCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }
                1 -> {
                    entries = listOfVodEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missingProperty checks run in argument order, so if both keys are missing the error
        // names category.
        return VodCategoryWithEntries(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VodCategoryWithEntries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        vodCategoryAdapter.toJson(writer, value_.category)
        writer.name("entries")
        listOfVodEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
