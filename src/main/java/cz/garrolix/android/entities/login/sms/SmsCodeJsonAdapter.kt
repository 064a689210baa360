/*
 * Reads and writes SmsCode as a JSON object with the keys length and onlyNumbers. fromJson keeps
 * each known key's value in a nullable local and skips any other key together with its value. Only
 * after the closing brace does it check that both keys were present. toJson writes both keys in a
 * fixed order.
 */
package cz.garrolix.android.entities.login.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsCodeJsonAdapter(moshi: Moshi) : JsonAdapter<SmsCode>() {
  private val options = JsonReader.Options.of("length", "onlyNumbers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "length")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "onlyNumbers")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SmsCode" + ")"

  override fun fromJson(reader: JsonReader): SmsCode {
    var length: Int? = null
    var onlyNumbers: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Case 0 is length and case 1 is onlyNumbers, matching the order of names given to
      // Options.of.
      when (reader.selectName(options)) {
        0 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length",
            reader)
        1 -> onlyNumbers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlyNumbers",
            "onlyNumbers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be consumed, so that the reader stays lined
          // up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmsCode(
        length = length ?: throw Util.missingProperty("length", "length", reader),
        onlyNumbers = onlyNumbers ?: throw Util.missingProperty("onlyNumbers", "onlyNumbers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SmsCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.name("onlyNumbers")
    booleanAdapter.toJson(writer, value_.onlyNumbers)
    writer.endObject()
  }
}
