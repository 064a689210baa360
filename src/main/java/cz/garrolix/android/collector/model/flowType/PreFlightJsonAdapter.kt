/*
 * Reads and writes PreFlight as a JSON object with one required string key, name. fromJson ignores
 * every other key and fails if name is null or absent. toJson throws on a null value instead of
 * writing JSON null.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PreFlightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreFlight>() {
  /**
   * selectName returns index 0 for the name key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PreFlight").append(')') }

  override fun fromJson(reader: JsonReader): PreFlight {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails at once, while an absent name fails only after endObject, when
          // the constructor arguments are checked.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A payload such as {"name":"a","v":2} ends here with v skipped, which gives PreFlight(name =
    // "a").
    reader.endObject()
    return PreFlight(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreFlight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
