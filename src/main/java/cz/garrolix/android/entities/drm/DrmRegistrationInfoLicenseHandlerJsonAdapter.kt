/*
 * Converts DrmRegistrationInfoLicenseHandler to and from a JSON object holding two required
 * strings. fromJson reads the names in any order and skips unknown ones. It rejects an explicit
 * null at once and an absent name after the object closes. toJson always writes requestEncoding
 * and then responseEncoding, and one non-null String adapter serves both fields.
 */
package cz.garrolix.android.entities.drm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrmRegistrationInfoLicenseHandlerJsonAdapter(moshi: Moshi) :
        JsonAdapter<DrmRegistrationInfoLicenseHandler>() {
    /**
     * selectName returns 0 for requestEncoding and 1 for responseEncoding, which must match the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestEncoding",
        "responseEncoding")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "requestEncoding")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("DrmRegistrationInfoLicenseHandler").append(')')
    }

    override fun fromJson(reader: JsonReader): DrmRegistrationInfoLicenseHandler {
        reader.beginObject()
        var requestEncoding: String? = null
        var responseEncoding: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either field throws right away instead of being kept as missing.
                0 -> requestEncoding = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestEncoding", "requestEncoding", reader)
                1 -> responseEncoding = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("responseEncoding", "responseEncoding", reader)
            }
        }
        reader.endObject()
        // The constructor runs only when both names were present, so an input of just
        // {"requestEncoding":"a"} throws missingProperty for responseEncoding.
        return DrmRegistrationInfoLicenseHandler(
            requestEncoding = requestEncoding ?: throw Util.missingProperty("requestEncoding",
                    "requestEncoding", reader),
            responseEncoding = responseEncoding ?: throw Util.missingProperty("responseEncoding",
                    "responseEncoding", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrmRegistrationInfoLicenseHandler?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestEncoding")
        // The stored values are non-null, so the non-null adapter never receives null here.
        stringAdapter.toJson(writer, value_.requestEncoding)
        writer.name("responseEncoding")
        stringAdapter.toJson(writer, value_.responseEncoding)
        writer.endObject()
    }
}
