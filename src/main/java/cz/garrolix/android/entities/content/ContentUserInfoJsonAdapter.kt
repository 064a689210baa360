/*
 * Reads and writes ContentUserInfo as a JSON object with three optional nested objects. The Moshi
 * adapter for each nested type is fetched once, at construction, and each value is passed to its
 * own adapter. Unlike the stream preview adapter, this one has no required field: a missing key
 * and an explicit null both leave the field null. toJson always passes all three names and values
 * to the writer in a fixed order, null values included.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentUserInfo>() {
    /**
     * The position of each name here must match the branch numbers in fromJson: 0, 1 and 2.
     */
    private val options = JsonReader.Options.of("playOnAppStart", "streamPreview", "allowedFunctions")
    private val nullableContentPlayOnAppStartAdapter = moshi.adapter<ContentPlayOnAppStart?>(ContentPlayOnAppStart::class.java, emptySet(), "playOnAppStart")
    private val nullableContentStreamPreviewAdapter = moshi.adapter<ContentStreamPreview?>(ContentStreamPreview::class.java, emptySet(), "streamPreview")
    private val nullableContentAllowedFunctionsAdapter = moshi.adapter<ContentAllowedFunctions?>(ContentAllowedFunctions::class.java, emptySet(), "allowedFunctions")

    override fun toString(): String = StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("ContentUserInfo").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ContentUserInfo {
        reader.beginObject()
        var playOnAppStart: ContentPlayOnAppStart? = null
        var streamPreview: ContentStreamPreview? = null
        var allowedFunctions: ContentAllowedFunctions? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter decodes the whole sub-object. If a key repeats, the later
                // value replaces the earlier one.
                0 -> playOnAppStart = nullableContentPlayOnAppStartAdapter.fromJson(reader)
                1 -> streamPreview = nullableContentStreamPreviewAdapter.fromJson(reader)
                2 -> allowedFunctions = nullableContentAllowedFunctionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check is made, because every constructor parameter accepts null.
        return ContentUserInfo(
                playOnAppStart = playOnAppStart,
                streamPreview = streamPreview,
                allowedFunctions = allowedFunctions
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentUserInfo?) {
        // The top-level value itself must not be null, even though its fields may be.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playOnAppStart")
        nullableContentPlayOnAppStartAdapter.toJson(writer, value_.playOnAppStart)
        writer.name("streamPreview")
        nullableContentStreamPreviewAdapter.toJson(writer, value_.streamPreview)
        writer.name("allowedFunctions")
        nullableContentAllowedFunctionsAdapter.toJson(writer, value_.allowedFunctions)
        writer.endObject()
    }
}
