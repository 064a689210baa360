/*
 * Converts ContentPageInfo to and from JSON objects with Moshi, which finds it for that class
 * through the JsonClass annotation. Reading matches key names against a fixed option list and
 * fills four nullable locals that build the result; writing emits all four keys in a set order.
 * Values go through shared adapters for boxed Int and Boolean, so JSON nulls become Kotlin nulls.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentPageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentPageInfo>() {
    /**
     * The index order here must match the when branches in fromJson: 0 offset, 1 hasPrevPage, 2
     * hasNextPage, 3 total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "hasPrevPage",
            "hasNextPage", "total")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "offset")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasPrevPage")

    /**
     * 37 is the exact length of the built string, 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContentPageInfo").append(')') }

    override fun fromJson(reader: JsonReader): ContentPageInfo {
        var offset: Int? = null
        var hasPrevPage: Boolean? = null
        var hasNextPage: Boolean? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the object leaves its field null, a repeated key keeps its last
            // value, and selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> offset = nullableIntAdapter.fromJson(reader)
                1 -> hasPrevPage = nullableBooleanAdapter.fromJson(reader)
                2 -> hasNextPage = nullableBooleanAdapter.fromJson(reader)
                3 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentPageInfo(
                offset = offset,
                hasPrevPage = hasPrevPage,
                hasNextPage = hasNextPage,
                total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentPageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value_.offset)
        writer.name("hasPrevPage")
        nullableBooleanAdapter.toJson(writer, value_.hasPrevPage)
        writer.name("hasNextPage")
        nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
