/*
 * Reads and writes ContentDataResponse as a JSON object with one data key, passing that key's
 * value to the adapter Moshi supplies for ContentResponse. Reading matches each key against a
 * prebuilt options table and skips every other key, so an object without data yields a response
 * whose data is null.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableContentResponseAdapter: JsonAdapter<ContentResponse?> =
        moshi.adapter(ContentResponse::class.java, emptySet(), "data")

    /**
     * Capacity 41 is the exact length of the result: 21 characters for the prefix with its
     * bracket, 19 for the class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContentDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentDataResponse {
        var data: ContentResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName gives the key's index in options, so 0 means data; a repeated data
                // key overwrites the earlier value.
                0 -> data = nullableContentResponseAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next hasNext
                    // and selectName would read from the wrong place.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentDataResponse(data)
    }

    override fun toJson(writer: JsonWriter, value_: ContentDataResponse?) {
        if (value_ == null) {
            // Only a non-null value can be written here; callers needing null support wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The data key is always named, and the null case is left to the nested adapter.
        nullableContentResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
