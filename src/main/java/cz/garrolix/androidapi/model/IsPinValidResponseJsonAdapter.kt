/*
 * Handles IsPinValidResponse as a JSON object with a single "valid" flag. The flag is read and
 * written through the Boolean adapter Moshi finds for the AsBoolean qualifier rather than the
 * plain Boolean adapter. Whatever JSON forms that qualifier's adapter accepts and produces
 * therefore apply in both directions.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

class IsPinValidResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IsPinValidResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "valid")

  private val validAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      setOf(AsBoolean()), "valid")

  /**
   * 40 is 21 prefix characters plus 18 for the class name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IsPinValidResponse").append(')') }

  override fun fromJson(reader: JsonReader): IsPinValidResponse {
    var valid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing flag is not treated as false: it throws, as does a null returned by the
        // qualified adapter.
        0 -> valid = validAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("valid", "valid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IsPinValidResponse(
        valid = valid ?: throw Util.missingProperty("valid", "valid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IsPinValidResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid")
    validAdapter.toJson(writer, value_.valid)
    writer.endObject()
  }
}
