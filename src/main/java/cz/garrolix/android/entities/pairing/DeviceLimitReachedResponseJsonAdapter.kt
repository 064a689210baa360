/*
 * Converts DeviceLimitReachedResponse to and from a JSON object with six optional keys: the
 * strings error, errorMsg and deviceType, the number deviceId, and the arrays buttons and devices,
 * whose elements go through Moshi's adapters for Button and Device. fromJson clears one bit of
 * mask0 per key read. It calls the constructor directly when all six were present, otherwise a
 * cached, reflectively found defaults constructor. Every field is nullable with a null default, so
 * both paths give the same values for the same input.
 */
package cz.garrolix.android.entities.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceLimitReachedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceLimitReachedResponse>() {
    /**
     * Position n in this list clears bit 1 shl n of mask0; for example, buttons at 4 clears 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "errorMsg", "deviceId", "deviceType", "buttons", "devices")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    /**
     * The boxed Long adapter turns a JSON null into null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "deviceId")

    /**
     * A missing key or a JSON null gives a null list, while [] gives an empty one; an element that
     * fails in the Button adapter fails the whole parse.
     */
    private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java),
        emptySet(), "buttons")

    private val nullableListOfDeviceAdapter: JsonAdapter<List<Device>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Device::class.java),
        emptySet(), "devices")

    @Volatile
    private var constructorRef: Constructor<DeviceLimitReachedResponse>? = null

    /**
     * 48 = 21 prefix characters + 26 of DeviceLimitReachedResponse + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DeviceLimitReachedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceLimitReachedResponse {
        // Starts with all bits set, meaning every parameter absent until its key is read.
        var mask0 = -1
        var error: String? = null
        var errorMsg: String? = null
        var deviceId: Long? = null
        var deviceType: String? = null
        var buttons: List<Button>? = null
        var devices: List<Device>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    errorMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    deviceId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    deviceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    buttons = nullableListOfButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    devices = nullableListOfDeviceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xffffffc0.toInt()) {
            return DeviceLimitReachedResponse(
                error = error,
                errorMsg = errorMsg,
                deviceId = deviceId,
                deviceType = deviceType,
                buttons = buttons,
                devices = devices
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceLimitReachedResponse> = this.constructorRef ?:
                DeviceLimitReachedResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, List::class.java, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments come in the same order as the parameter types, with mask0 and a null
            // marker last.
            return localConstructor.newInstance(
                error,
                errorMsg,
                deviceId,
                deviceType,
                buttons,
                devices,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceLimitReachedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value_.errorMsg)
        writer.name("deviceId")
        nullableLongAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceType")
        nullableStringAdapter.toJson(writer, value_.deviceType)
        writer.name("buttons")
        // buttons and devices are written as arrays or, when null, as null values subject to the
        // writer's serializeNulls setting.
        nullableListOfButtonAdapter.toJson(writer, value_.buttons)
        writer.name("devices")
        nullableListOfDeviceAdapter.toJson(writer, value_.devices)
        writer.endObject()
    }
}
