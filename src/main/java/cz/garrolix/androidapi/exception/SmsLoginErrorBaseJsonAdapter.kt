/*
 * Moshi adapter mapping SmsLoginErrorBase to a JSON object with a string "status" and a nested
 * "error" object. fromJson collects both values in one pass over the keys and builds the object
 * only after endObject; toJson writes the two keys in fixed order through the same two delegate
 * adapters.
 */
package cz.garrolix.androidapi.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsLoginErrorBaseJsonAdapter(moshi: Moshi) : JsonAdapter<SmsLoginErrorBase>() {
  /**
   * selectName returns the index in this list, so 0 must stay status and 1 error to match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  private val smsLoginErrorAdapter: JsonAdapter<SmsLoginError> = moshi.adapter(SmsLoginError::class.java, emptySet(),
      "error")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(SmsLoginErrorBase)") }

  override fun fromJson(reader: JsonReader): SmsLoginErrorBase {
    var status: String? = null
    var error: SmsLoginError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that never appears fails later in
        // missingProperty.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> error = smsLoginErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
            "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps the last value read.
    return SmsLoginErrorBase(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SmsLoginErrorBase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("error")
    smsLoginErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
