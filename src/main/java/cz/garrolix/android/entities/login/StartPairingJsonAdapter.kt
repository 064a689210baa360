/*
 * Reads and writes StartPairing as a JSON object with five required keys: four strings handled by
 * one shared String adapter, and "expireTime" handled by the DateTime adapter the Moshi instance
 * supplies. fromJson fails at once on an explicit null and, after the object ends, on the first
 * absent key. Since no parameter has a default, it calls the constructor directly without a mask.
 * toJson writes all five keys in declaration order.
 */
package cz.garrolix.android.entities.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class StartPairingJsonAdapter(moshi: Moshi) : JsonAdapter<StartPairing>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "password", "pairingWeb", "pin", "expireTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deviceId")

    /**
     * The text format of expireTime is set by whichever DateTime adapter this Moshi instance
     * returns.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
        emptySet(), "expireTime")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StartPairing").append(')')
    }

    override fun fromJson(reader: JsonReader): StartPairing {
        // Each field starts null so that, after endObject, null means the key never appeared.
        var deviceId: String? = null
        var password: String? = null
        var pairingWeb: String? = null
        var pin: String? = null
        var expireTime: DateTime? = null
        reader.beginObject()
        // Keys may come in any order; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                }
                2 -> {
                    pairingWeb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairingWeb", "pairingWeb", reader)
                }
                3 -> {
                    pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
                }
                4 -> {
                    expireTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireTime", "expireTime", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in parameter order, so {"pin":"1234"} reports deviceId as
        // missing, not pin or the others.
        return StartPairing(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            pairingWeb = pairingWeb ?: throw Util.missingProperty("pairingWeb", "pairingWeb", reader),
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
            expireTime = expireTime ?: throw Util.missingProperty("expireTime", "expireTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartPairing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("pairingWeb")
        stringAdapter.toJson(writer, value_.pairingWeb)
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("expireTime")
        dateTimeAdapter.toJson(writer, value_.expireTime)
        writer.endObject()
    }
}
