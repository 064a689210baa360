/*
 * Reads and writes a VodMetadataFilter.StringFilter as a JSON object holding one required string
 * field, "label". fromJson walks the object's names against a one-entry option table and keeps the
 * last label it sees. It skips every other name along with its value. toJson writes the same
 * single field back.
 */
package cz.garrolix.android.entities.vod.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VodMetadataFilter_StringFilterJsonAdapter(moshi: Moshi) :
        JsonAdapter<VodMetadataFilter.StringFilter>() {

    /**
     * selectName returns index 0 for "label" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "label")

    override fun fromJson(reader: JsonReader): VodMetadataFilter.StringFilter {
        var label_: String? = null
        reader.beginObject()
        var label: String? = label_
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null label throws at once instead of counting as absent, and a repeated
                // label overwrites the earlier one.
                0 -> label_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields in the payload
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        label = label_
        reader.endObject()
        // An object with no label at all fails here with a missing-property error, after endObject
        // has already consumed the closing brace.
        return VodMetadataFilter.StringFilter(
                label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VodMetadataFilter.StringFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VodMetadataFilter.StringFilter)"
    }
}
