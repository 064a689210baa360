/*
 * Decodes DeviceLoginResponse from a JSON object whose "PHPSESSID" key carries the session id
 * string, and writes it back under the same key. The JSON name and the Kotlin property differ, so
 * errors for a missing or null value report both "sessionId" and "PHPSESSID".
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceLoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "PHPSESSID")

  private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DeviceLoginResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeviceLoginResponse {
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 only for an exact "PHPSESSID" match. Any other key, including
      // "sessionId", gets -1, and its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> sessionId = sessionIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sessionId", "PHPSESSID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceLoginResponse(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "PHPSESSID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PHPSESSID")
    sessionIdAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
