/*
 * Converts RequestPairSmsLoginBodyData to and from a JSON object with the keys device, password,
 * phone and code. One long adapter handles device, and a single string adapter is shared by the
 * three string keys. fromJson accepts the keys in any order, skips unknown ones and constructs the
 * object only after endObject. toJson always writes the four keys in a fixed order.
 */
package cz.garrolix.android.entities.login.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPairSmsLoginBodyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestPairSmsLoginBodyData>() {
  /**
   * Index order here must match the when branches: 0 is device, 1 is password, 2 is phone, 3 is
   * code, and -1 is anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device", "password", "phone",
      "code")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "device")

  /**
   * This adapter is created with the password field name but also reads and writes phone and code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  override fun fromJson(reader: JsonReader): RequestPairSmsLoginBodyData {
    var device: Long? = null
    var password: String? = null
    var phone: String? = null
    var code: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the four keys throws unexpectedNull instead of leaving the field
        // unset.
        0 -> device = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key missing from the object throws missingProperty here; if a key repeats, its last
    // value wins.
    return RequestPairSmsLoginBodyData(
        device = device ?: throw Util.missingProperty("device", "device", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestPairSmsLoginBodyData?) {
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
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RequestPairSmsLoginBodyData").append(')') }
}
