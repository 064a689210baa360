/*
 * Converts SearchSuggestions to and from a JSON object with an optional "list" of SearchSuggestion
 * items and an optional "suggestionId". fromJson records which members appeared in mask0. It then
 * picks between the plain constructor and a reflected Kotlin defaults constructor cached in
 * constructorRef. toJson writes "list" and then "suggestionId".
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSuggestionsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list", "suggestionId")

    /**
     * Elements are decoded by the adapter Moshi resolves for List<SearchSuggestion>, so an
     * exception from any element aborts the whole read.
     */
    private val nullableListOfSearchSuggestionAdapter: JsonAdapter<List<SearchSuggestion>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchSuggestion::class.java),
        emptySet(), "list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "suggestionId")

    @Volatile
    private var constructorRef: Constructor<SearchSuggestions>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SearchSuggestions").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchSuggestions {
        // -1 has every bit set. Bit 0x1 tracks "list" and bit 0x2 tracks "suggestionId"; each is
        // cleared when that member is read.
        var mask0 = -1
        var list: List<SearchSuggestion>? = null
        var suggestionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfSearchSuggestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    suggestionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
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
        if (mask0 == 0xfffffffc.toInt()) {
            return SearchSuggestions(
                list = list,
                suggestionId = suggestionId
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchSuggestions> = this.constructorRef ?:
                SearchSuggestions::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: an empty object {} leaves mask0 = -1. Both bits are set, so the defaults
            // constructor fills list and suggestionId with their declared defaults. The trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                list,
                suggestionId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchSuggestions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfSearchSuggestionAdapter.toJson(writer, value_.list)
        writer.name("suggestionId")
        nullableStringAdapter.toJson(writer, value_.suggestionId)
        writer.endObject()
    }
}
