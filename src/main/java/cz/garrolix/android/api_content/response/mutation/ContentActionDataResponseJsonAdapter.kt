/*
 * Converts a ContentActionDataResponse to and from a JSON object whose one known key is "data".
 * The nested value is read and written by Moshi's adapter for ContentActionResponse. Reading
 * accepts a missing, null or unknown-keyed entry without failing.
 */
package cz.garrolix.android.api_content.response.mutation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentActionDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentActionDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableContentActionResponseAdapter:
      JsonAdapter<ContentActionResponse?> = moshi.adapter(ContentActionResponse::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(ContentActionDataResponse)"

  override fun fromJson(reader: JsonReader): ContentActionDataResponse {
    var data: ContentActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "data" and -1 for any other key. A repeated "data" key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> data = nullableContentActionResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, the response is built with a null payload instead of raising an
    // error.
    return ContentActionDataResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentActionDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableContentActionResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
