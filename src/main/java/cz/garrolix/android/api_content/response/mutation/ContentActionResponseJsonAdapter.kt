/*
 * Converts ContentActionResponse to and from a JSON object keyed by "doAction", using Moshi's
 * ContentDoAction adapter for the value. doAction is required: reading fails if the key is missing
 * or its value decodes to null, so every response that is built holds an action.
 */
package cz.garrolix.android.api_content.response.mutation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.content.ContentDoAction

class ContentActionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentActionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("doAction")

  private val contentDoActionAdapter: JsonAdapter<ContentDoAction> =
      moshi.adapter(ContentDoAction::class.java, emptySet(), "doAction")

  override fun toString(): String = "GeneratedJsonAdapter(ContentActionResponse)"

  override fun fromJson(reader: JsonReader): ContentActionResponse {
    // This stays nullable inside the loop so that an absent key can be detected and reported after
    // the object closes.
    var doAction: ContentDoAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value fails at once with a JsonDataException that names the property and the
          // reader's path.
          doAction = contentDoActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "doAction", "doAction", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentActionResponse(
        doAction = doAction ?: throw Util.missingProperty("doAction", "doAction", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("doAction")
    contentDoActionAdapter.toJson(writer, value_.doAction)
    writer.endObject()
  }
}
