/*
 * Reads and writes TranslationLanguage as a JSON object holding one string key, code, through
 * Moshi's String adapter.
 */
package cz.garrolix.android.common.translations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationLanguageJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationLanguage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(TranslationLanguage)") }

  override fun fromJson(reader: JsonReader): TranslationLanguage {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for code fails here rather than being stored.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing code key fails only now, after the whole object has been read.
    return TranslationLanguage(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * Writing fails on a null value, so a nullable TranslationLanguage must reach this method
   * through a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: TranslationLanguage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
