/*
 * Converts SearchContent to and from a JSON object whose two members are optional and nullable.
 * fromJson records in mask0 which members appeared. When both did, it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor through reflection, caching its
 * reference in constructorRef. toJson names both members in a fixed order.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchContentJsonAdapter(moshi: Moshi) : JsonAdapter<SearchContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchId", "categories")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "searchId")

    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java),
        emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<SearchContent>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SearchContent").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchContent {
        // All bits start set, and reading member i clears bit i. A bit still set afterwards means
        // that member was absent.
        var mask0 = -1
        var searchId: String? = null
        var categories: List<Content>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    searchId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    categories = nullableListOfContentAdapter.fromJson(reader)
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
            return SearchContent(
                searchId = searchId,
                categories = categories
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchContent> = this.constructorRef ?:
                SearchContent::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"searchId":"a"} leaves mask0 = 0xfffffffe; bit 0x2 is still set, so
            // categories takes its declared default. The arguments follow the looked-up signature:
            // the values, then the mask, then null for the marker parameter.
            return localConstructor.newInstance(
                searchId,
                categories,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchId")
        nullableStringAdapter.toJson(writer, value_.searchId)
        writer.name("categories")
        nullableListOfContentAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
