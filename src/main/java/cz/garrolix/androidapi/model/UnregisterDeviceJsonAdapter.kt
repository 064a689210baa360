/*
 * Moshi adapter for UnregisterDevice, a JSON object with one required string key "type". fromJson
 * reads it, drops any other key, and throws unexpectedNull for a JSON null or missingProperty when
 * the key never appears; toJson writes the single key.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnregisterDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<UnregisterDevice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(UnregisterDevice)") }

  override fun fromJson(reader: JsonReader): UnregisterDevice {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "type" key overwrites the earlier value, so the last one wins.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnregisterDevice(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnregisterDevice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
