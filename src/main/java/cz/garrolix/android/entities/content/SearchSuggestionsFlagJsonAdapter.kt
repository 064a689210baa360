/*
 * Converts SearchSuggestionsFlag to and from a JSON object with one "type" key. fromJson uses a
 * bit mask to record whether "type" was present. If it was, the primary constructor is called
 * directly. Otherwise Kotlin's default-arguments constructor is reached by reflection, so the
 * declared default for type applies. That constructor is looked up once and cached in a volatile
 * field.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class SearchSuggestionsFlagJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchSuggestionsFlag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val nullableSearchSuggestionsFlagTypeAdapter:
      JsonAdapter<SearchSuggestionsFlagType?> =
      moshi.adapter(SearchSuggestionsFlagType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SearchSuggestionsFlag>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SearchSuggestionsFlag)"

  override fun fromJson(reader: JsonReader): SearchSuggestionsFlag {
    var type: SearchSuggestionsFlagType? = null
    reader.beginObject()
    // All bits start set, and a set bit 0 means "type" still needs its default; {"type":...} ends
    // at 0xfffffffe, while {} stays at -1.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableSearchSuggestionsFlagTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bit 0 was cleared, meaning the key was read, so no default is needed.
    return if (mask0 == 0xfffffffe.toInt()) {
      SearchSuggestionsFlag(
          type = type
      )
    } else {
      // Parameters are the type, the Int mask and the marker class; concurrent first calls may
      // each look it up, and volatile makes the stored reference visible to other threads.
      val localConstructor: Constructor<SearchSuggestionsFlag> = this.constructorRef ?:
          SearchSuggestionsFlag::class.java.getDeclaredConstructor(SearchSuggestionsFlagType::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Mask bit 0 set tells the constructor to use the default for type; the marker argument is
      // null.
      localConstructor.newInstance(
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchSuggestionsFlag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableSearchSuggestionsFlagTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
