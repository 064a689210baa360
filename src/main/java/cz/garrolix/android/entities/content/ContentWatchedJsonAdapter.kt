/*
 * Converts ContentWatched objects to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table, hands the value to a String, Double or Float adapter, and skips
 * unknown keys. toJson writes all five keys in a fixed order and passes each field, null or not,
 * to its adapter.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE
 */
class ContentWatchedJsonAdapter(moshi: Moshi) : JsonAdapter<ContentWatched>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches in
   * fromJson (0 is status, 4 is lastPosition).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "lastPlayed",
      "positionPercent",
      "position",
      "lastPosition")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "lastPlayed")

  /**
   * positionPercent and position share this adapter, as lastPlayed and lastPosition share the
   * Double one; the boxed javaObjectType type lets a JSON null come back as null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "positionPercent")

  override fun toString(): String = "GeneratedJsonAdapter(ContentWatched)"

  override fun fromJson(reader: JsonReader): ContentWatched {
    reader.beginObject()
    var status: String? = null
    var lastPlayed: Double? = null
    var positionPercent: Float? = null
    var position: Float? = null
    var lastPosition: Double? = null
    // A missing key leaves its local null, and a repeated key keeps the later value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> lastPlayed = nullableDoubleAdapter.fromJson(reader)
        2 -> positionPercent = nullableFloatAdapter.fromJson(reader)
        3 -> position = nullableFloatAdapter.fromJson(reader)
        4 -> lastPosition = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is nullable, so any subset of keys, even {}, builds a ContentWatched.
    return ContentWatched(
        status = status,
        lastPlayed = lastPlayed,
        positionPercent = positionPercent,
        position = position,
        lastPosition = lastPosition
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentWatched?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("lastPlayed")
    nullableDoubleAdapter.toJson(writer, value_.lastPlayed)
    writer.name("positionPercent")
    nullableFloatAdapter.toJson(writer, value_.positionPercent)
    writer.name("position")
    nullableFloatAdapter.toJson(writer, value_.position)
    writer.name("lastPosition")
    nullableDoubleAdapter.toJson(writer, value_.lastPosition)
    writer.endObject()
  }
}
