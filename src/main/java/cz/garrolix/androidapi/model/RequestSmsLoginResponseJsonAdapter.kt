/*
 * Turns a JSON object with a single "data" field into a RequestSmsLoginResponse and back, passing
 * the nested value to a RequestSmsLogin adapter taken from the given Moshi instance. Reading walks
 * every name in the object, keeps the "data" value, drops other names with their values, and
 * builds the response only after the object closes.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.login.sms.RequestSmsLogin

class RequestSmsLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSmsLoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val requestSmsLoginAdapter: JsonAdapter<RequestSmsLogin> =
      moshi.adapter(RequestSmsLogin::class.java, emptySet(), "data")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(RequestSmsLoginResponse)") }

  override fun fromJson(reader: JsonReader): RequestSmsLoginResponse {
    var data_: RequestSmsLogin? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here instead of being stored, and a repeated "data" key overwrites the
        // earlier value.
        0 -> data_ = requestSmsLoginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "data" key appeared, data_ is still null and missingProperty fails the read.
    return RequestSmsLoginResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestSmsLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    requestSmsLoginAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
