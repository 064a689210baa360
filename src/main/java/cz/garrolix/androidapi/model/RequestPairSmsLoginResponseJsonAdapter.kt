/*
 * Decodes and encodes RequestPairSmsLoginResponse, whose JSON form is an object holding one "data"
 * object. Reading walks the keys, hands "data" to the nested RequestPairSmsLogin adapter, skips
 * every other key, and requires "data" to have appeared. Writing nests the payload under "data"
 * again.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.login.sms.RequestPairSmsLogin

class RequestPairSmsLoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestPairSmsLoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val requestPairSmsLoginAdapter: JsonAdapter<RequestPairSmsLogin> =
      moshi.adapter(RequestPairSmsLogin::class.java, emptySet(), "data")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RequestPairSmsLoginResponse").append(')') }

  override fun fromJson(reader: JsonReader): RequestPairSmsLoginResponse {
    // Named data_ locally, which is why both error calls pass "data_" as the property name
    // alongside the JSON name "data".
    var data_: RequestPairSmsLogin? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The delegate consumes the whole nested object before the loop looks for the next key.
          // A JSON null is rejected here.
          data_ = requestPairSmsLoginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestPairSmsLoginResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestPairSmsLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    requestPairSmsLoginAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
