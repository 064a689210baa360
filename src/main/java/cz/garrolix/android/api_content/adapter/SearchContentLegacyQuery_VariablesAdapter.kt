/*
 * Writes the variables of SearchContentLegacyQuery into a JSON writer as name/value pairs, in a
 * fixed order. Required variables are written on every call, while offset, limit, searchId and
 * suggestionId are written only when their Optional is Present. No object is opened or closed
 * here, so the caller must have begun a JSON object first.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.garrolix.android.api_content.SearchContentLegacyQuery

/**
 * Adapter for variables of SearchContentLegacyQuery
 */
object SearchContentLegacyQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: SearchContentLegacyQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // These nine variables use non-null adapters, so each of them is written on every call.
    writer.name("timeFrom")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
    writer.name("timeTo")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeTo)
    writer.name("posterSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.posterSize)
    writer.name("backdropSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.backdropSize)
    writer.name("quality")
    IntAdapter.toJson(writer, customScalarAdapters, value.quality)
    writer.name("capabilities")
    StringAdapter.toJson(writer, customScalarAdapters, value.capabilities)
    writer.name("format")
    StringAdapter.toJson(writer, customScalarAdapters, value.format)
    writer.name("drmType")
    StringAdapter.toJson(writer, customScalarAdapters, value.drmType)
    writer.name("overrun")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.overrun)
    // The Present check decides whether the key appears at all. The present() wrapper then unwraps
    // the Optional and writes the Int or a null.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    // Absent leaves the key out, while Present(null) sends an explicit null. For example,
    // Optional.Absent gives no limit key, Optional.Present(null) gives "limit": null, and
    // Optional.Present(20) gives "limit": 20.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    // searchId and suggestionId follow the same rule with nullable strings, whereas text, just
    // above, is written on every call and cannot be null.
    if (value.searchId is Optional.Present) {
      writer.name("searchId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchId)
    }
    if (value.suggestionId is Optional.Present) {
      writer.name("suggestionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.suggestionId)
    }
  }
}
