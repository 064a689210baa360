/*
 * Writes the query's variables as named JSON values in a fixed order for the request body. Each
 * variable except limit is always written through the adapter for its type. limit is written only
 * when it is Optional.Present, so an absent limit leaves its key out of the variables.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

import cz.garrolix.android.api_content.CatalogMoreInfoLegacyQuery

object CatalogMoreInfoLegacyQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CatalogMoreInfoLegacyQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("catalog")
    StringAdapter.toJson(writer, customScalarAdapters, value.catalog)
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
    // Present(null) still writes "limit" with a JSON null value, because
    // NullableIntAdapter.present() unwraps the Optional before writing. Only Absent leaves the key
    // out, so the two cases reach the server differently.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
