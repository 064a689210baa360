/*
 * Moshi adapter for TranslationBody, a JSON object whose only required key "phrases" holds an
 * array of strings. fromJson skips unknown keys and throws if phrases is null or missing; toJson
 * writes just that key.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TranslationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phrases")

  /**
   * List::class.java alone loses the element type, so a parameterized List<String> type is built
   * for Moshi to return a collection adapter with string elements.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "phrases")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(TranslationBody)") }

  override fun fromJson(reader: JsonReader): TranslationBody {
    var phrases: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phrases = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phrases",
            "phrases", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes this check and gives an empty phrases list; only absence or JSON null
    // fails.
    return TranslationBody(
        phrases = phrases ?: throw Util.missingProperty("phrases", "phrases", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TranslationBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phrases")
    listOfStringAdapter.toJson(writer, value_.phrases)
    writer.endObject()
  }
}
