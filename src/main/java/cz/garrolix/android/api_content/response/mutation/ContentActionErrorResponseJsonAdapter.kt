/*
 * Reads and writes ContentActionErrorResponse as a JSON object with a single "message" string,
 * using Moshi's String adapter. Unknown keys are skipped, and an absent or null message gives a
 * null field instead of an error.
 */
package cz.garrolix.android.api_content.response.mutation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentActionErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentActionErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(ContentActionErrorResponse)"

  override fun fromJson(reader: JsonReader): ContentActionErrorResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate "message" key replaces the earlier one, because the loop only
        // reassigns.
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentActionErrorResponse(
        message = message
    )
  }

  /**
   * Writes a one-key object. Whether a null message keeps its "message" key depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ContentActionErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
