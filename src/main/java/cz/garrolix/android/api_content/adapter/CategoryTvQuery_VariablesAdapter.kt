/*
 * Writes each CategoryTvQuery variable as a JSON name followed by its value, in a fixed order.
 * Each property gets the adapter for its type: String, Double for the two time bounds, Int for
 * sizes and quality, Boolean for overrun, and the PictureStyleEnum adapter for backgroundStyle.
 * The withDefaultValues flag is not read, so every variable is written on every call.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

import cz.garrolix.android.api_content.CategoryTvQuery
import cz.garrolix.android.api_content.type.adapter.PictureStyleEnum_ResponseAdapter

public object CategoryTvQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CategoryTvQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only names and values are emitted here, so the caller must already have opened the enclosing
    // JSON object and must close it afterwards.
    writer.name("categoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
    writer.name("timeFrom")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
    writer.name("timeTo")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)
    writer.name("posterSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)
    writer.name("backdropSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)
    writer.name("qrCodeSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.qrCodeSize)
    writer.name("quality")
    IntAdapter.toJson(writer, customScalarAdapters, value.quality)
    writer.name("format")
    StringAdapter.toJson(writer, customScalarAdapters, value.format)
    writer.name("capabilities")
    StringAdapter.toJson(writer, customScalarAdapters, value.capabilities)
    writer.name("drmType")
    StringAdapter.toJson(writer, customScalarAdapters, value.drmType)
    writer.name("overrun")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.overrun)
    writer.name("backgroundSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.backgroundSize)
    writer.name("backgroundStyle")
    PictureStyleEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.backgroundStyle)
  }
}
