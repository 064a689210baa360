/*
 * Reads and writes ProfileIdResponse as a JSON object with a single numeric "profile" key.
 * fromJson scans the keys, decodes "profile" through Moshi's primitive long adapter, ignores any
 * other key and then builds the response. toJson emits only that one key.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile")

  /**
   * The value goes through Moshi's primitive long adapter, so it must read as a Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "profile")

  /**
   * Capacity 39 equals the length of "GeneratedJsonAdapter(ProfileIdResponse)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProfileIdResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProfileIdResponse {
    var profile: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          profile = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without "profile" fails here with a missing-property error instead of defaulting to
    // zero.
    return ProfileIdResponse(
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileIdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    longAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }
}
