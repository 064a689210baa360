/*
 * Converts a UserProfileTypesResponse to and from a JSON object with one "types" key holding a
 * list of ProfileType, parsed by a list adapter from the given Moshi. Reading stores the list in a
 * local, skips every other name, and builds the response once the object ends. Writing emits only
 * "types".
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.profile.ProfileType

class UserProfileTypesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileTypesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("types")

  private val listOfProfileTypeAdapter: JsonAdapter<List<ProfileType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfileType::class.java),
      emptySet(), "types")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(UserProfileTypesResponse)") }

  override fun fromJson(reader: JsonReader): UserProfileTypesResponse {
    var types_: List<ProfileType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error messages report types_ as the property name and "types" as the JSON key.
        0 -> types_ = listOfProfileTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_",
            "types", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the object holds several "types" keys, the last one wins. When it holds none, the read
    // fails before construction.
    return UserProfileTypesResponse(
        types = types_ ?: throw Util.missingProperty("types_", "types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileTypesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("types")
    listOfProfileTypeAdapter.toJson(writer, value_.types)
    writer.endObject()
  }
}
