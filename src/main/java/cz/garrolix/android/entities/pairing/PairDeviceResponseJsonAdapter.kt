/*
 * Converts PairDeviceResponse to and from a JSON object with Moshi, using adapters resolved once
 * from the given Moshi instance. fromJson matches each name against options by index and keeps the
 * last value seen for a repeated name. Only status is required; the other four stay null when
 * absent. toJson writes the same five names back in the same order.
 */
package cz.garrolix.android.entities.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

class PairDeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PairDeviceResponse>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * without renumbering those branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "deviceId", "deviceType", "error", "errorMsg")

    /**
     * The AsBoolean qualifier makes Moshi use the Boolean adapter registered for that annotation
     * instead of its plain Boolean adapter.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "deviceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deviceType")

    /**
     * Capacity 40 is exactly the 21 + 18 + 1 characters appended.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PairDeviceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PairDeviceResponse {
        var status: Boolean? = null
        var deviceId: Long? = null
        var deviceType: String? = null
        var error: String? = null
        var errorMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for status throws here, while an absent status is
                    // caught only after the loop.
                    status = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    deviceId = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    deviceType = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    errorMsg = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PairDeviceResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            deviceId = deviceId,
            deviceType = deviceType,
            error = error,
            errorMsg = errorMsg
        )
    }

    /**
     * A null argument throws rather than being written, so callers need nullSafe(); null optional
     * fields reach the nullable adapters, and the writer's serializeNulls setting decides whether
     * they appear.
     */
    override fun toJson(writer: JsonWriter, value_: PairDeviceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAtAsBooleanAdapter.toJson(writer, value_.status)
        writer.name("deviceId")
        nullableLongAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceType")
        nullableStringAdapter.toJson(writer, value_.deviceType)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value_.errorMsg)
        writer.endObject()
    }
}
