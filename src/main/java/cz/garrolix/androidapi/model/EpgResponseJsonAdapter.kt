/*
 * Converts EpgResponse to and from a JSON object whose "channels" key maps each string key to a
 * list of Program entries. The adapter is built from the nested parameterized type Map<String,
 * List<Program>>, so Moshi resolves the map, the list and the Program adapter together. fromJson
 * skips unrelated keys. It throws when "channels" is absent or null.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.playbase.Program

class EpgResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpgResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "channels")

  /**
   * The list type must be nested inside the map type; passing only Program would make Moshi expect
   * a single Program per key instead of an array.
   */
  private val channelsAdapter: JsonAdapter<MutableMap<String, List<Program>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, Program::class.java)), emptySet(), "channels")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EpgResponse").append(')') }

  override fun fromJson(reader: JsonReader): EpgResponse {
    var channels: MutableMap<String, List<Program>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channels = channelsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channels", "channels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EpgResponse(
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpgResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channels")
    channelsAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }
}
