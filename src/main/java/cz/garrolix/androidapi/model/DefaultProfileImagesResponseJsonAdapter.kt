/*
 * Reads and writes DefaultProfileImagesResponse as a JSON object whose "images" key holds an
 * object mapping string keys to ProfileAvatar values. Moshi builds the map adapter from a
 * parameterized Map<String, ProfileAvatar> type, so each entry value goes through the
 * ProfileAvatar adapter. Unknown top-level keys are skipped. A missing or null "images" throws, so
 * an empty map only comes from an empty JSON object under that key.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.profile.ProfileAvatar

class DefaultProfileImagesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DefaultProfileImagesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images")

  private val imagesAdapter: JsonAdapter<MutableMap<String, ProfileAvatar>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      ProfileAvatar::class.java), emptySet(), "images")

  /**
   * 50 is the result's exact length: 21 prefix characters, 28 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DefaultProfileImagesResponse").append(')') }

  override fun fromJson(reader: JsonReader): DefaultProfileImagesResponse {
    var images: MutableMap<String, ProfileAvatar>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> images = imagesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("images", "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DefaultProfileImagesResponse(
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DefaultProfileImagesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
