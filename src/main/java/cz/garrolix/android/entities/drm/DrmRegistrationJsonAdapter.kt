/*
 * Converts DrmRegistration to and from a JSON object whose only known name is "info", with the
 * nested value read and written by the adapter Moshi resolves for DrmRegistrationInfo. Other names
 * are skipped. A null or missing info fails.
 */
package cz.garrolix.android.entities.drm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrmRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<DrmRegistration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info")

    private val drmRegistrationInfoAdapter: JsonAdapter<DrmRegistrationInfo> =
            moshi.adapter(DrmRegistrationInfo::class.java, emptySet(), "info")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DrmRegistration").append(')')
    }

    override fun fromJson(reader: JsonReader): DrmRegistration {
        reader.beginObject()
        var info: DrmRegistrationInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The nested adapter consumes the whole inner object, and a JSON null for info
                // throws unexpectedNull.
                0 -> info = drmRegistrationInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("info", "info", reader)
            }
        }
        reader.endObject()
        // Reached only after endObject, so {} throws missingProperty for info.
        return DrmRegistration(
            info = info ?: throw Util.missingProperty("info", "info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrmRegistration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        drmRegistrationInfoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
