/*
 * Converts AlertToast to and from a JSON object, using one nullable String adapter for both
 * fields. Reading accepts keys in any order, ignores unknown keys and leaves absent fields null.
 * Writing always emits both names.
 */
package cz.garrolix.android.entities.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlertToastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertToast>() {
  /**
   * This order fixes the indices 0 for text and 1 for type that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

  /**
   * A single adapter serves both text and type, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AlertToast").append(')') }

  override fun fromJson(reader: JsonReader): AlertToast {
    var text: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlertToast(
        text = text,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertToast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
