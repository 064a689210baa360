/*
 * Reads and writes TranslationBulk as a JSON object with the keys phrases and language, handing
 * each value to a nested Moshi adapter. Reading accepts the keys in any order, skips unknown ones,
 * and checks for phrases only after the object closes.
 */
package cz.garrolix.android.common.translations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TranslationBulkJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationBulk>() {
  /**
   * selectName returns a key's position in this list, so the branches 0 and 1 in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phrases", "language")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "phrases")

  private val nullableTranslationLanguageAdapter: JsonAdapter<TranslationLanguage?> =
      moshi.adapter(TranslationLanguage::class.java, emptySet(), "language")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(TranslationBulk)") }

  override fun fromJson(reader: JsonReader): TranslationBulk {
    var phrases: Map<String, String>? = null
    var language: TranslationLanguage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for phrases fails at once, while an absent key fails only when the
        // result is built below.
        0 -> phrases = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phrases",
            "phrases", reader)
        // language may be null or absent; either way it stays null.
        1 -> language = nullableTranslationLanguageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped first and then its whole value, so nested unknown objects are
          // passed over too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TranslationBulk(
        phrases = phrases ?: throw Util.missingProperty("phrases", "phrases", reader),
        language = language
    )
  }

  override fun toJson(writer: JsonWriter, value_: TranslationBulk?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phrases")
    mapOfStringStringAdapter.toJson(writer, value_.phrases)
    writer.name("language")
    nullableTranslationLanguageAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
