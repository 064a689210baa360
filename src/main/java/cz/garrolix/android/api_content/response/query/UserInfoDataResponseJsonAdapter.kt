/*
 * Maps UserInfoDataResponse to and from a JSON object with one data key, handing that value to the
 * Moshi adapter for UserInfoResponse. Keys other than data are skipped together with their values,
 * and the end of the object is consumed before the result is built.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableUserInfoResponseAdapter: JsonAdapter<UserInfoResponse?> =
      moshi.adapter(UserInfoResponse::class.java, emptySet(), "data")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserInfoDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserInfoDataResponse {
    var data: UserInfoResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing data key yields null, and if the key repeats, the last value wins.
        0 -> data = nullableUserInfoResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInfoDataResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserInfoDataResponse?) {
    // Null values throw here; wrap this adapter with nullSafe to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableUserInfoResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
