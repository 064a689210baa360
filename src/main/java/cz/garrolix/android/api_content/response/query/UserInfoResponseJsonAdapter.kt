/*
 * Converts between JSON objects and UserInfoResponse by reading and writing three keys, passing
 * each value to a nested adapter taken from the Moshi instance at construction. Reading matches
 * keys through a prebuilt options table and holds values in local variables until the end, so keys
 * may come in any order and unknown keys are skipped. Only audioLangs is required; userInfo and
 * customization may be absent or null.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.content.ContentAudioLang
import cz.garrolix.android.entities.content.ContentCustomization
import cz.garrolix.android.entities.content.ContentUserInfo

public class UserInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInfoResponse>() {
  /**
   * Positions in this table are the indices selectName returns, so their order must match the 0, 1
   * and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userInfo", "audioLangs",
      "customization")

  private val nullableContentUserInfoAdapter: JsonAdapter<ContentUserInfo?> =
      moshi.adapter(ContentUserInfo::class.java, emptySet(), "userInfo")

  private val listOfContentAudioLangAdapter: JsonAdapter<List<ContentAudioLang>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentAudioLang::class.java),
      emptySet(), "audioLangs")

  private val nullableContentCustomizationAdapter: JsonAdapter<ContentCustomization?> =
      moshi.adapter(ContentCustomization::class.java, emptySet(), "customization")

  /**
   * The capacity 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 16 for "UserInfoResponse" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("UserInfoResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): UserInfoResponse {
    var userInfo: ContentUserInfo? = null
    var audioLangs: List<ContentAudioLang>? = null
    var customization: ContentCustomization? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userInfo = nullableContentUserInfoAdapter.fromJson(reader)
        // An explicit JSON null for audioLangs fails here, while a missing key fails only after
        // the loop; if a key repeats, the last value wins.
        1 -> audioLangs = listOfContentAudioLangAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("audioLangs", "audioLangs", reader)
        2 -> customization = nullableContentCustomizationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInfoResponse(
        userInfo = userInfo,
        audioLangs =
            audioLangs ?: throw Util.missingProperty("audioLangs", "audioLangs", reader),
        customization = customization
    )
  }

  /**
   * All three names are written in a fixed order whatever their values, and a null response throws
   * rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UserInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userInfo")
    nullableContentUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("audioLangs")
    listOfContentAudioLangAdapter.toJson(writer, value_.audioLangs)
    writer.name("customization")
    nullableContentCustomizationAdapter.toJson(writer, value_.customization)
    writer.endObject()
  }
}
