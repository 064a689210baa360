/*
 * Converts PlaylistData to and from a JSON object with a single content key, handing the nested
 * value to the adapter Moshi supplies for PlaylistContent. Both reading and writing go through
 * that one delegate.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaylistDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistData>() {
  /**
   * Index 0 in this list is what selectName returns for content; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullablePlaylistContentAdapter: JsonAdapter<PlaylistContent?> =
      moshi.adapter(PlaylistContent::class.java, emptySet(), "content")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlaylistData").append(')') }

  override fun fromJson(reader: JsonReader): PlaylistData {
    var content: PlaylistContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the content key repeats, each read overwrites the previous one, so the last value
        // wins; if the key is absent, content stays null.
        0 -> content = nullablePlaylistContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistData(
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullablePlaylistContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
