/*
 * Maps a JSON object holding an "events" array to a SearchEpgResponse and writes it back in the
 * same one-field shape. Each list element is handled by the Program list adapter looked up from
 * Moshi, so this class only deals with the outer object.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.playbase.Program

class SearchEpgResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchEpgResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val listOfProgramAdapter: JsonAdapter<List<Program>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Program::class.java), emptySet(),
      "events")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(SearchEpgResponse)") }

  override fun fromJson(reader: JsonReader): SearchEpgResponse {
    var events: List<Program>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only entry in options. An explicit null array is rejected, while an empty
        // array is kept as an empty list.
        0 -> events = listOfProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
            "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The response is built only after endObject, so a missing "events" key is reported by
    // missingProperty once the whole object has been consumed.
    return SearchEpgResponse(
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchEpgResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfProgramAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
