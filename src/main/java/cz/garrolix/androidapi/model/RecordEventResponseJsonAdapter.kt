/*
 * Maps RecordEventResponse to and from a JSON object whose only recognised key is "recordId", a
 * string. Parsing walks every key, keeps the last "recordId" seen, skips the rest, and requires
 * the key to be present and non-null. Writing produces {"recordId": ...} with nothing else.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordEventResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordEventResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recordId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "recordId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RecordEventResponse").append(')') }

  override fun fromJson(reader: JsonReader): RecordEventResponse {
    var recordId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null, as in {"recordId": null}, fails immediately, and the error
          // names both the property and the JSON key.
          recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId", "recordId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so extra keys holding objects or arrays do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecordEventResponse(
        recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecordEventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recordId")
    stringAdapter.toJson(writer, value_.recordId)
    writer.endObject()
  }
}
