/*
 * Reads and writes Device, whose id is a required Long and whose label and tokens list are
 * optional. fromJson accepts the keys in any order, skips unknown keys and builds Device by name.
 * toJson writes all three keys and passes a null label or tokens to their adapters.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "tokens")

    /**
     * Long::class.java is the primitive long class, so the lookup asks Moshi for its primitive
     * long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * Elements go to the adapter Moshi gives for DeviceToken, and the list itself may be null.
     */
    private val nullableListOfDeviceTokenAdapter: JsonAdapter<List<DeviceToken>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DeviceToken::class.java),
        emptySet(), "tokens")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Device").append(')')
    }

    override fun fromJson(reader: JsonReader): Device {
        var id: Long? = null
        var label: String? = null
        var tokens: List<DeviceToken>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // There is no null check: an absent label and a JSON null both leave label
                    // null, and the same holds for tokens.
                    label = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    tokens = nullableListOfDeviceTokenAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is checked after the object ends, so a body without id fails with
        // missingProperty even when label and tokens are present.
        return Device(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label,
            tokens = tokens
        )
    }

    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("tokens")
        nullableListOfDeviceTokenAdapter.toJson(writer, value_.tokens)
        writer.endObject()
    }
}
