/*
 * Reads and writes ContentList as a JSON object holding "nodes", a list of Content, and
 * "pageInfo", a nested ContentPageInfo. Both members are optional: a missing or null value simply
 * leaves the property null. Element and page-info decoding is delegated to the adapters Moshi
 * resolves when this adapter is constructed.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentListJsonAdapter(moshi: Moshi) : JsonAdapter<ContentList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nodes", "pageInfo")

    /**
     * The parameterized List<Content> type makes Moshi decode each array element with its Content
     * adapter. A failure in any element propagates out of fromJson.
     */
    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java),
        emptySet(), "nodes")

    private val nullableContentPageInfoAdapter: JsonAdapter<ContentPageInfo?> = moshi.adapter(ContentPageInfo::class.java,
        emptySet(), "pageInfo")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ContentList").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentList {
        var nodes: List<Content>? = null
        var pageInfo: ContentPageInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list, which stays distinct from null when the
                    // key is absent or explicitly null.
                    nodes = nullableListOfContentAdapter.fromJson(reader)
                }
                1 -> {
                    pageInfo = nullableContentPageInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no required member, {} yields a list object whose nodes and pageInfo are both null.
        return ContentList(
            nodes = nodes,
            pageInfo = pageInfo
        )
    }

    /**
     * Both keys are always written, nodes first; null members go through nullable adapters, and
     * the writer's serializeNulls flag decides whether those keys stay in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ContentList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodes")
        nullableListOfContentAdapter.toJson(writer, value_.nodes)
        writer.name("pageInfo")
        nullableContentPageInfoAdapter.toJson(writer, value_.pageInfo)
        writer.endObject()
    }
}
