/*
 * Reads any JSON object as a fresh AdPlayBase and writes an AdPlayBase as an empty object,
 * carrying no fields in either direction.
 */
package cz.garrolix.android.entities.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdPlayBaseJsonAdapter(moshi: Moshi) : JsonAdapter<AdPlayBase>() {
    /**
     * No names are listed, so selectName always answers -1 and every key in the input is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AdPlayBase").append(')')
    }

    override fun fromJson(reader: JsonReader): AdPlayBase {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The input must still be a well-formed object, because beginObject and endObject throw
        // otherwise.
        return AdPlayBase()
    }

    override fun toJson(writer: JsonWriter, value_: AdPlayBase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
