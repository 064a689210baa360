/*
 * Reads and writes a StreamQualitiesResponse as a JSON object whose only used key is "qualities",
 * a list parsed by a StreamQuality list adapter from Moshi. Unknown keys are skipped together with
 * their values, so extra fields in a response don't break parsing.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.StreamQuality

class StreamQualitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StreamQualitiesResponse>() {
  /**
   * selectName returns 0 for "qualities" and -1 for any other name, and the when below maps these
   * results to read or skip.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qualities")

  private val listOfStreamQualityAdapter: JsonAdapter<List<StreamQuality>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StreamQuality::class.java),
      emptySet(), "qualities")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(StreamQualitiesResponse)") }

  override fun fromJson(reader: JsonReader): StreamQualitiesResponse {
    var qualities: List<StreamQuality>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> qualities = listOfStreamQualityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("qualities", "qualities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StreamQualitiesResponse(
        qualities = qualities ?: throw Util.missingProperty("qualities", "qualities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StreamQualitiesResponse?) {
    // A null response can't be written directly, so a caller that needs to write null must wrap
    // this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qualities")
    listOfStreamQualityAdapter.toJson(writer, value_.qualities)
    writer.endObject()
  }
}
