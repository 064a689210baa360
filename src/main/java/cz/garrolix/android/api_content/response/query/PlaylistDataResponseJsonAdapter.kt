/*
 * Reads and writes PlaylistDataResponse as a JSON object with one data key, passing that value to
 * the Moshi adapter for PlaylistData. Unknown keys are skipped along with their values, so extra
 * fields in the reply don't make parsing fail.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaylistDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullablePlaylistDataAdapter: JsonAdapter<PlaylistData?> =
      moshi.adapter(PlaylistData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PlaylistDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): PlaylistDataResponse {
    var data: PlaylistData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent data key leaves data null, and a repeated one keeps the last value read.
        0 -> data = nullablePlaylistDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistDataResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistDataResponse?) {
    // Null input is rejected here, so callers who want a JSON null written must wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePlaylistDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
