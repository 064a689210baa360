/*
 * Converts ProviderService objects to and from JSON objects with a single optional url string. Any
 * other key is skipped, and both an absent url and a null url produce a ProviderService whose url
 * is null; toJson always writes the url name.
 */
package cz.garrolix.android.entities.userinfo.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProviderServiceJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * 37 is 21 prefix characters, plus 15 for "ProviderService", plus 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProviderService").append(')')
    }

    override fun fromJson(reader: JsonReader): ProviderService {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url is passed even when null, so any default the class declares for it is never used.
        return ProviderService(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProviderService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
