/*
 * Moshi adapter for DevicePairing, a JSON object of two required strings, "deviceId" and
 * "password". fromJson reads the keys in any order into local nullable holders and checks both
 * only after endObject; toJson always emits deviceId, then password.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DevicePairingJsonAdapter(moshi: Moshi) : JsonAdapter<DevicePairing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "password")

  /**
   * Both fields are plain strings without qualifiers, so this one adapter reads and writes each of
   * them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(DevicePairing)") }

  override fun fromJson(reader: JsonReader): DevicePairing {
    var deviceId: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceId", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array too, so unknown keys of any shape
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"deviceId":"a"} ends the loop with password still null, so missingProperty
    // throws naming password.
    return DevicePairing(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DevicePairing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
