/*
 * Converts SearchSuggestion to and from a JSON object with optional members "text" and "flag",
 * each of which may be missing or null. fromJson tracks presence bit by bit in mask0. It then
 * builds the value either directly or through the Kotlin defaults constructor, which is looked up
 * by reflection once and kept in constructorRef. toJson writes both names in a fixed order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "flag")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    /**
     * The flag is decoded by the adapter Moshi holds for SearchSuggestionsFlag, so the flag's JSON
     * form is defined there.
     */
    private val nullableSearchSuggestionsFlagAdapter: JsonAdapter<SearchSuggestionsFlag?> = moshi.adapter(SearchSuggestionsFlag::class.java,
        emptySet(), "flag")

    /**
     * Looked up once, on the first input that is missing a member.
     */
    @Volatile
    private var constructorRef: Constructor<SearchSuggestion>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SearchSuggestion").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchSuggestion {
        var mask0 = -1
        var text: String? = null
        var flag: SearchSuggestionsFlag? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the options order: 0 is "text" and 1 is "flag".
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    flag = nullableSearchSuggestionsFlagAdapter.fromJson(reader)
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
            return SearchSuggestion(
                text = text,
                flag = flag
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchSuggestion> = this.constructorRef ?:
                SearchSuggestion::class.java.getDeclaredConstructor(String::class.java, SearchSuggestionsFlag::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: an object holding only "flag" clears just bit 0x2, leaving mask0 =
            // 0xfffffffd. Bit 0x1 then tells the defaults constructor to use text's default.
            return localConstructor.newInstance(
                text,
                flag,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("flag")
        nullableSearchSuggestionsFlagAdapter.toJson(writer, value_.flag)
        writer.endObject()
    }
}
