/*
 * Converts RequestSmsLoginBody to and from a JSON object with the keys device, password, phone and
 * lang. fromJson reads the object's names once, matches each against the options table, and keeps
 * each value in a nullable local. Only after the closing brace does it check that every field was
 * seen and build the instance. toJson writes all four keys in a fixed order, using one long
 * adapter and one string adapter shared by the three string fields.
 */
package cz.garrolix.android.entities.login.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSmsLoginBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSmsLoginBody>() {
  private val options = JsonReader.Options.of("device", "password", "phone", "lang")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "device")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RequestSmsLoginBody" + ")"

  override fun fromJson(reader: JsonReader): RequestSmsLoginBody {
    var device: Long? = null
    var password: String? = null
    var phone: String? = null
    var lang: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a position in options, so cases 0 to 3 follow the order passed to
      // Options.of. Changing one order without the other would put values into the wrong fields.
      when (reader.selectName(options)) {
        // An explicit JSON null for a key throws here, inside the loop. A key that is absent only
        // throws after the loop, in missingProperty.
        0 -> device = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        3 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestSmsLoginBody(
        device = device ?: throw Util.missingProperty("device", "device", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        lang = lang ?: throw Util.missingProperty("lang", "lang", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestSmsLoginBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    longAdapter.toJson(writer, value_.device)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("lang")
    stringAdapter.toJson(writer, value_.lang)
    writer.endObject()
  }
}
