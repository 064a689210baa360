/*
 * Converts RequestPairSmsLogin to and from a JSON object with one required key, device, whose
 * value is a nested object read and written by Moshi's adapter for Device. Other keys are skipped
 * together with their values. A missing or null device throws a data exception instead of
 * producing an object.
 */
package cz.garrolix.android.entities.login.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPairSmsLoginJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPairSmsLogin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device")

    private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java,
        emptySet(), "device")

    /**
     * 41 = 21 prefix characters + 19 of RequestPairSmsLogin + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RequestPairSmsLogin").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestPairSmsLogin {
        var device: Device? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestPairSmsLogin(
            device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestPairSmsLogin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
