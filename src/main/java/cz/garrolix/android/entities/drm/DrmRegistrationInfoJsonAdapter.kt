/*
 * Converts DrmRegistrationInfo to and from a JSON object with Moshi. fromJson accepts the fields
 * in any order, matches each name to an index in options, skips names it does not know and builds
 * the object only after the closing brace. licenseUrl and licenseHandler are required, while the
 * other six fields may be absent or null. toJson writes all eight names in a fixed order, and the
 * nested licenseHandler goes through whatever adapter Moshi resolves for
 * DrmRegistrationInfoLicenseHandler.
 */
package cz.garrolix.android.entities.drm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrmRegistrationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DrmRegistrationInfo>() {
    /**
     * The position of each name is the index selectName returns, so reordering this list means
     * renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("licenseUrl", "certificateUrl",
        "heartbeatUrl", "heartbeatInterval", "stopUrl", "type", "handler", "licenseHandler")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "licenseUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "certificateUrl")

    /**
     * javaObjectType asks for the boxed Integer adapter, so heartbeatInterval can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "heartbeatInterval")

    private val drmRegistrationInfoLicenseHandlerAdapter:
            JsonAdapter<DrmRegistrationInfoLicenseHandler> =
            moshi.adapter(DrmRegistrationInfoLicenseHandler::class.java, emptySet(),
                "licenseHandler")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DrmRegistrationInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DrmRegistrationInfo {
        reader.beginObject()
        var licenseUrl: String? = null
        var certificateUrl: String? = null
        var heartbeatUrl: String? = null
        var heartbeatInterval: Int? = null
        var stopUrl: String? = null
        var type: String? = null
        var handler: String? = null
        var licenseHandler: DrmRegistrationInfoLicenseHandler? = null
        while (reader.hasNext()) {
            // Index -1 means the name is not in options, and both the name and its whole value,
            // including nested arrays or objects, are consumed so the reader stays aligned on the
            // next name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while a name that never
                // appears is caught after the loop with missingProperty.
                0 -> licenseUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("licenseUrl", "licenseUrl", reader)
                // Optional fields stay null whether the value is JSON null or the name is absent,
                // and if a name repeats, the last value wins.
                1 -> certificateUrl = nullableStringAdapter.fromJson(reader)
                2 -> heartbeatUrl = nullableStringAdapter.fromJson(reader)
                3 -> heartbeatInterval = nullableIntAdapter.fromJson(reader)
                4 -> stopUrl = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> handler = nullableStringAdapter.fromJson(reader)
                7 -> licenseHandler = drmRegistrationInfoLicenseHandlerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("licenseHandler", "licenseHandler", reader)
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so an absent licenseUrl is reported
        // once the whole object has been read.
        return DrmRegistrationInfo(
            licenseUrl = licenseUrl ?: throw Util.missingProperty("licenseUrl", "licenseUrl",
                    reader),
            certificateUrl = certificateUrl,
            heartbeatUrl = heartbeatUrl,
            heartbeatInterval = heartbeatInterval,
            stopUrl = stopUrl,
            type = type,
            handler = handler,
            licenseHandler = licenseHandler ?: throw Util.missingProperty("licenseHandler",
                "licenseHandler", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrmRegistrationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null optional fields appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("licenseUrl")
        stringAdapter.toJson(writer, value_.licenseUrl)
        writer.name("certificateUrl")
        nullableStringAdapter.toJson(writer, value_.certificateUrl)
        writer.name("heartbeatUrl")
        nullableStringAdapter.toJson(writer, value_.heartbeatUrl)
        writer.name("heartbeatInterval")
        nullableIntAdapter.toJson(writer, value_.heartbeatInterval)
        writer.name("stopUrl")
        nullableStringAdapter.toJson(writer, value_.stopUrl)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("handler")
        nullableStringAdapter.toJson(writer, value_.handler)
        writer.name("licenseHandler")
        drmRegistrationInfoLicenseHandlerAdapter.toJson(writer, value_.licenseHandler)
        writer.endObject()
    }
}
