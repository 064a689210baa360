/*
 * Converts ContentResponse to and from a JSON object with five keys, each handled by its own
 * nullable adapter obtained once from Moshi at construction. Reading walks the object key by key,
 * stores each recognised value in a local variable and builds the response once the object is
 * closed. Writing emits all five keys in a fixed order.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.SearchContent
import cz.garrolix.android.entities.content.SearchSuggestions

class ContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentResponse>() {
    /**
     * The order of these names sets the indices 0 to 4 that fromJson matches on, so reordering
     * them requires changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "contentList", "searchSuggestions",
            "searchContent", "menu")

    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java, emptySet(),
            "content")

    /**
     * The parameterized List<Content> type lets Moshi find an adapter for the elements, which the
     * raw List class alone would not.
     */
    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java), emptySet(), "contentList")

    private val nullableSearchSuggestionsAdapter: JsonAdapter<SearchSuggestions?> =
            moshi.adapter(SearchSuggestions::class.java, emptySet(), "searchSuggestions")

    private val nullableSearchContentAdapter: JsonAdapter<SearchContent?> =
            moshi.adapter(SearchContent::class.java, emptySet(), "searchContent")

    private val nullableMenuWrapperAdapter: JsonAdapter<MenuWrapper?> =
            moshi.adapter(MenuWrapper::class.java, emptySet(), "menu")

    /**
     * 37 is the exact result length: 21 for the prefix with its bracket, 15 for the class name and
     * 1 for the closing bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentResponse {
        // Every field starts as null so a key missing from the JSON stays null in the result.
        var content: Content? = null
        var contentList: List<Content>? = null
        var searchSuggestions: SearchSuggestions? = null
        var searchContent: SearchContent? = null
        var menu: MenuWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, because each branch simply reassigns.
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableContentAdapter.fromJson(reader)
                }
                1 -> {
                    contentList = nullableListOfContentAdapter.fromJson(reader)
                }
                2 -> {
                    searchSuggestions = nullableSearchSuggestionsAdapter.fromJson(reader)
                }
                3 -> {
                    searchContent = nullableSearchContentAdapter.fromJson(reader)
                }
                4 -> {
                    menu = nullableMenuWrapperAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both name and value keeps the reader aligned when the server adds
                    // keys this class does not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentResponse(content, contentList, searchSuggestions, searchContent, menu)
    }

    override fun toJson(writer: JsonWriter, value_: ContentResponse?) {
        if (value_ == null) {
            // A null value cannot be written here; nullSafe must wrap this adapter first.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written even for null fields, and the nested adapters handle the null
        // values.
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.name("contentList")
        nullableListOfContentAdapter.toJson(writer, value_.contentList)
        writer.name("searchSuggestions")
        nullableSearchSuggestionsAdapter.toJson(writer, value_.searchSuggestions)
        writer.name("searchContent")
        nullableSearchContentAdapter.toJson(writer, value_.searchContent)
        writer.name("menu")
        nullableMenuWrapperAdapter.toJson(writer, value_.menu)
        writer.endObject()
    }
}
