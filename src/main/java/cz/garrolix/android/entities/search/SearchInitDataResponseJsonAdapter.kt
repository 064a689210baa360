/*
 * Reads and writes SearchInitDataResponse with one optional key, data, whose value goes to the
 * SearchInitContent adapter from Moshi. Unlike the adapters for required fields, it never throws
 * over data: an absent key and a JSON null both leave it null.
 */
package cz.garrolix.android.entities.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchInitDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchInitDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Typed nullable, so the nested adapter's null result is stored as is. data has no default, so
     * no mask or reflective constructor is needed.
     */
    private val nullableSearchInitContentAdapter: JsonAdapter<SearchInitContent?> = moshi.adapter(SearchInitContent::class.java,
        emptySet(), "data")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SearchInitDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchInitDataResponse {
        var data: SearchInitContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableSearchInitContentAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchInitDataResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchInitDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // A null data is passed on to the nested adapter, so that adapter's null handling decides
        // what gets written.
        nullableSearchInitContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
