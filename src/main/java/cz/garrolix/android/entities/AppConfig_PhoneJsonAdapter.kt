/*
 * Converts AppConfig.Phone to and from a JSON object with three optional fields. fromJson matches
 * each name to an index in options and reads it with a nullable delegate adapter, so absent or
 * null fields stay null. toJson writes all three names in a fixed order.
 */
package cz.garrolix.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfig_PhoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppConfig.Phone>() {
  /**
   * The order here sets the indices 0, 1 and 2 that fromJson's when matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "maxLength",
      "placeholder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "areaCode")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null can map to a null maxLength.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxLength")

  override fun toString(): String = "GeneratedJsonAdapter(AppConfig.Phone)"

  override fun fromJson(reader: JsonReader): AppConfig.Phone {
    reader.beginObject()
    var areaCode: String? = null
    var maxLength: Int? = null
    var placeholder: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> areaCode = nullableStringAdapter.fromJson(reader)
        1 -> maxLength = nullableIntAdapter.fromJson(reader)
        2 -> placeholder = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name, or the next hasNext and selectName
          // would read it as a field.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppConfig.Phone(
        areaCode = areaCode,
        maxLength = maxLength,
        placeholder = placeholder
    )
  }

  /**
   * A null Phone throws here. Nullable values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: AppConfig.Phone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    nullableStringAdapter.toJson(writer, value_.areaCode)
    writer.name("maxLength")
    nullableIntAdapter.toJson(writer, value_.maxLength)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.endObject()
  }
}
