package cz.garrolix.android.api_content.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.type.PictureStyleEnum

object PictureStyleEnum_ResponseAdapter : Adapter<PictureStyleEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureStyleEnum {
    val rawValue = reader.nextString()!!
    return PictureStyleEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PictureStyleEnum,
  ) {
    writer.value(value.rawValue)
  }
}
