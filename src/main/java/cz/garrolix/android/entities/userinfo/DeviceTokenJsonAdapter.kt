/*
 * Reads and writes DeviceToken, two required strings under token and type. Both keys share one
 * String adapter. A JSON null fails as soon as it is read, a missing key only after the whole
 * object, and unknown keys are skipped.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceTokenJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "type")

    /**
     * Created under the name token but also used for type; the name only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DeviceToken").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceToken {
        var token: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // token is checked before type, so an object missing both reports token.
        return DeviceToken(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        // toJson writes token and then type, while fromJson accepts either order.
        stringAdapter.toJson(writer, value_.token)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
